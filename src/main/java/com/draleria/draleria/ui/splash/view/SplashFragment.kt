/*
 * Splash screen with no view of its own that replaces itself with the languages list as soon as it
 * resumes.
 */
package com.draleria.draleria.ui.splash.view

import com.draleria.draleria.ui.MainActivity
import com.draleria.draleria.ui.languages.view.LanguagesFragment
import com.draleria.draleria.ui.splash.di.SplashContract

import dagger.android.DaggerFragment

class SplashFragment : DaggerFragment(), SplashContract.View {

	override fun onResume() {
		super.onResume()
		(activity as MainActivity).show(LanguagesFragment())
	}
}
