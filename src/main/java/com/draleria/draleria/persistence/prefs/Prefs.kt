/*
 * Singleton store of bought courses: each SKU is a boolean key in a private preferences file, and
 * a missing key reads as not bought.
 */
package com.draleria.draleria.persistence.prefs

import android.content.Context

import com.draleria.draleria.App

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Prefs @Inject constructor(context: App) {

	private val preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

	fun courseBought(sku: String) = preferences.edit().putBoolean(sku, true).apply()

	fun isCourseBought(sku: String) = preferences.getBoolean(sku, false)
}
