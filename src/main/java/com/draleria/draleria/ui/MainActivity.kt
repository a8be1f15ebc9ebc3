/*
 * Single activity that shows one framework fragment at a time in the content area and builds the
 * clickable lists the screens use. It also acts as the injector its DaggerFragment children call.
 */
package com.draleria.draleria.ui

import android.app.Fragment
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.draleria.draleria.ui.splash.view.SplashFragment

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class MainActivity : AppCompatActivity(), HasAndroidInjector {

	@Inject
	lateinit var androidInjector: DispatchingAndroidInjector<Any>

	override fun androidInjector() = androidInjector

	override fun onCreate(savedInstanceState: Bundle?) {
		// Inject before super.onCreate, so restored fragments find androidInjector ready when they
		// attach.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		// On recreation the fragment manager restores the current screen, so the splash is
		// skipped.
		if (savedInstanceState == null) {
			show(SplashFragment())
		}
	}

	fun show(fragment: Fragment) {
		fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
	}

	fun list(items: List<Any>, onClick: (Int) -> Unit) = ListView(this).apply {
		adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
		setOnItemClickListener { _, _, position, _ -> onClick(position) }
	}
}
