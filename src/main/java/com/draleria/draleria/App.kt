/*
 * Application that builds the Dagger graph and starts billing at launch.
 */
package com.draleria.draleria

import com.draleria.draleria.di.DaggerAppComponent
import com.draleria.draleria.network.billing.BillingProvider

import dagger.android.DaggerApplication

import javax.inject.Inject

class App : DaggerApplication() {

	@Inject
	lateinit var billingProvider: BillingProvider

	override fun applicationInjector() = DaggerAppComponent.factory().create(this)

	override fun onCreate() {
		// DaggerApplication injects fields in this call, so billingProvider can be used only after
		// it.
		super.onCreate()
		billingProvider.init()
		billingProvider.restorePurchases()
	}
}
