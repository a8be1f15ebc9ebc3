/*
 * App-wide switches and limits for in-app purchases, ads and the rate-us prompt, plus the
 * supported languages and, for each language, a comma-separated string of course ids.
 */
package com.draleria.draleria

const val ENABLE_IN_APP_PURCHASES = true

val SHOW_ADS = false
const val AD_MOB_INTERVAL = 40

const val MINIMUM_DAYS_BEFORE_RATE_US_POPUP = 2
const val MINIMUM_OPEN_TIMES_BEFORE_RATE_US_POPUP = 2
const val MINIMUM_DAYS_BEFORE_RATE_US_POPUP_AFTER_CLICKED_LATER = 2

val USED_LANGUAGES = listOf(
	Languages.HEBREW,
	Languages.GERMAN,
	Languages.FRENCH,
	Languages.SPANISH,
	Languages.ITALIAN,
	Languages.CHINESE,
	Languages.RUSSIAN,
	Languages.JAPANESE,
	Languages.PORTUGUESE,
	Languages.ARABIC,
	Languages.KOREAN
)

/**
 * BillingProvider splits each value on commas and prefixes every id with course_, so
 * "34,119,120,121,154" yields product ids course_34 through course_154.
 */
val LANG_COURSES_MAP = mapOf(
	Languages.HEBREW to "1,12,116,117,118,19,24,153,170",
	Languages.GERMAN to "34,119,120,121,154",
	Languages.FRENCH to "46,122,123,124,155",
	Languages.SPANISH to "56,125,126,127,156",
	Languages.ITALIAN to "66,128,129,130,157",
	Languages.CHINESE to "76,131,132,133,158",
	Languages.RUSSIAN to "86,134,135,136,159",
	Languages.JAPANESE to "96,137,138,139",
	Languages.PORTUGUESE to "106,140,141,142",
	Languages.ARABIC to "114,143,144,145,276",
	Languages.KOREAN to "115"
)
