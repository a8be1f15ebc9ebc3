/*
 * Empty marker for the lessons screen's view role; it declares no methods.
 */
package com.draleria.draleria.ui.lessons.di

interface LessonsContract {

	interface View
}
