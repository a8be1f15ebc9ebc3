/*
 * Empty marker for the languages screen's view role; it declares no methods.
 */
package com.draleria.draleria.ui.languages.di

interface LanguagesContract {

	interface View
}
