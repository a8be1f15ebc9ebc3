/*
 * Empty marker for the splash screen's view role; it declares no methods.
 */
package com.draleria.draleria.ui.splash.di

interface SplashContract {

	interface View
}
