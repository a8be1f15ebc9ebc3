/*
 * Root singleton Dagger graph: it injects App and, through ActivitiesModule, generates a
 * MainActivity subcomponent that uses BaseActivityModule under ActivityScope.
 */
package com.draleria.draleria.di

import com.draleria.draleria.App
import com.draleria.draleria.di.module.BaseActivityModule
import com.draleria.draleria.di.scope.ActivityScope
import com.draleria.draleria.ui.MainActivity

import dagger.Component
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, ActivitiesModule::class])
interface AppComponent : AndroidInjector<App> {

	/**
	 * create(app) binds the App instance into the graph, which is how Prefs receives it.
	 */
	@Component.Factory
	interface Factory : AndroidInjector.Factory<App>
}

@Module
abstract class ActivitiesModule {

	@ActivityScope
	@ContributesAndroidInjector(modules = [BaseActivityModule::class])
	abstract fun injectMainActivity(): MainActivity
}
