/*
 * Languages screen: lists USED_LANGUAGES and, on a tap, replaces itself with LessonsFragment,
 * passing the chosen language under LANGUAGE.
 */
package com.draleria.draleria.ui.languages.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.draleria.draleria.USED_LANGUAGES
import com.draleria.draleria.ui.MainActivity
import com.draleria.draleria.ui.languages.di.LanguagesContract
import com.draleria.draleria.ui.lessons.view.LANGUAGE
import com.draleria.draleria.ui.lessons.view.LessonsFragment

import dagger.android.DaggerFragment

class LanguagesFragment : DaggerFragment(), LanguagesContract.View {

	/**
	 * Assumes the host is MainActivity; the ListView shows each language by its enum name.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		(activity as MainActivity).run {
			list(USED_LANGUAGES) { position ->
				show(LessonsFragment().apply {
					// Passing name lets LessonsFragment rebuild the enum with valueOf.
					arguments = Bundle().apply { putString(LANGUAGE, USED_LANGUAGES[position].name) }
				})
			}
		}
}
