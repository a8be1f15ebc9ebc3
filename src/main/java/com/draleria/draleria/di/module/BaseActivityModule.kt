/*
 * Dagger module for the main activity's graph. It binds the application instance as the Context
 * and MainActivity as the AppCompatActivity, both in activity scope. For each of the splash,
 * languages and lessons fragments, it declares an injector subcomponent. It also binds the
 * fragment as that screen's contract View, so anything asking for SplashContract.View,
 * LanguagesContract.View or LessonsContract.View receives the fragment instance.
 */
package com.draleria.draleria.di.module

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.draleria.draleria.App
import com.draleria.draleria.di.scope.ActivityScope
import com.draleria.draleria.ui.MainActivity
import com.draleria.draleria.ui.languages.di.LanguagesContract
import com.draleria.draleria.ui.languages.view.LanguagesFragment
import com.draleria.draleria.ui.lessons.di.LessonsContract
import com.draleria.draleria.ui.lessons.view.LessonsFragment
import com.draleria.draleria.ui.splash.di.SplashContract
import com.draleria.draleria.ui.splash.view.SplashFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BaseActivityModule {

	/**
	 * Despite the name, the Context supplied here is the App instance, not the activity.
	 */
	@ActivityScope
	@Binds
	internal abstract fun activityContext(application: App): Context

	@ActivityScope
	@Binds
	internal abstract fun appCompatActivity(mainActivity: MainActivity): AppCompatActivity

	/**
	 * Each ContributesAndroidInjector method generates a subcomponent that injects that fragment
	 * type.
	 */
	@ContributesAndroidInjector
	internal abstract fun injectSplash(): SplashFragment

	@Binds
	internal abstract fun provideSplashView(splashFragment: SplashFragment): SplashContract.View

	@ContributesAndroidInjector
	internal abstract fun injectLanguages(): LanguagesFragment

	@Binds
	internal abstract fun provideLanguagesView(languagesFragment: LanguagesFragment): LanguagesContract.View

	@ContributesAndroidInjector
	internal abstract fun injectLessons(): LessonsFragment

	@Binds
	internal abstract fun provideLessonsView(lessonsFragment: LessonsFragment): LessonsContract.View
}
