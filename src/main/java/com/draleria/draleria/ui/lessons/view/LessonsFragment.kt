/*
 * Lessons screen: splits the language's comma-separated course list, labels courses that are
 * neither free nor purchased as locked, and starts a purchase for the tapped one.
 */
package com.draleria.draleria.ui.lessons.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.draleria.draleria.LANG_COURSES_MAP
import com.draleria.draleria.Languages
import com.draleria.draleria.network.billing.BillingProvider
import com.draleria.draleria.ui.MainActivity
import com.draleria.draleria.ui.lessons.di.LessonsContract

import dagger.android.DaggerFragment

import javax.inject.Inject

const val LANGUAGE = "language"

class LessonsFragment : DaggerFragment(), LessonsContract.View {

	@Inject
	lateinit var billingProvider: BillingProvider

	/**
	 * Throws without a valid LANGUAGE argument or a map entry for it.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		LANG_COURSES_MAP.getValue(Languages.valueOf(arguments.getString(LANGUAGE)!!)).split(",").let { courses ->
			(activity as MainActivity).list(courses.map { if (billingProvider.isCourseFreeOrPurchased(it)) it else "$it (locked)" }) {
				// The SKU uses the raw course id, so tapping "34 (locked)" purchases course_34.
				billingProvider.purchase(activity, "course_${courses[it]}")
			}
		}
}
