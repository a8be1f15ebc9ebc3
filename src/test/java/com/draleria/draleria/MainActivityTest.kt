/*
 * Robolectric walk through the screens: after marking course_119 as bought, it checks that all 11
 * languages are listed, opens German, taps a lesson, and expects only 119 unlocked.
 */
package com.draleria.draleria

import android.widget.ListView

import com.draleria.draleria.ui.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

	@Test
	fun languagesLeadToTheirCoursesLockedUntilBought() {
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		(activity.application as App).billingProvider.prefs.courseBought("course_119")
		// Idles the main looper first, so pending fragment commits, such as the splash handing
		// over, have run.
		val shown = {
			ShadowLooper.idleMainLooper()
			activity.fragmentManager.findFragmentById(android.R.id.content).view as ListView
		}
		assertEquals(11, shown().count)
		shown().performItemClick(null, USED_LANGUAGES.indexOf(Languages.GERMAN), 0)
		// Tapping course 34 starts a purchase, yet the list must still show it locked.
		shown().performItemClick(null, 0, 0)
		assertEquals("34 (locked), 119, 120 (locked), 121 (locked), 154 (locked)",
			shown().run { (0 until count).joinToString { "${getItemAtPosition(it)}" } })
	}
}
