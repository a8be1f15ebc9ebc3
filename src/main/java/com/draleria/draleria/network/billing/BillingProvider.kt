/*
 * Wraps the Play Billing client for one-time course purchases. init builds the client and
 * connects, and a successful setup loads product details for every course id. Purchases reported
 * by the listener or found by restorePurchases are recorded as bought in Prefs, and
 * isCourseFreeOrPurchased reads that record. purchase only starts a flow once those details have
 * loaded, so init must run first.
 */
package com.draleria.draleria.network.billing

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.draleria.draleria.App
import com.draleria.draleria.LANG_COURSES_MAP
import com.draleria.draleria.persistence.prefs.Prefs

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class BillingProvider @Inject constructor(
	val context: App,
	val prefs: Prefs
) {
	private var billingClient: BillingClient? = null
	/**
	 * Set to false when the billing service disconnects.
	 */
	var initiated: Boolean = false

	/**
	 * Every id of every language becomes a product id, for example "34" gives "course_34". The
	 * list is mutable because loadProducts appends a test product.
	 */
	private val skuList: MutableList<String> = LANG_COURSES_MAP
		.map {
			it.value.split(",")
		}
		.flatten()
		.map {
			"course_$it"
		}
		.toMutableList()

	var skuDetailsList: List<SkuDetails>? = null

	fun init() {
		billingClient = BillingClient.newBuilder(context)
			.setListener { result, list ->
				if (result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ||
					result.responseCode == BillingClient.BillingResponseCode.OK) {

					// Reached on OK or ITEM_ALREADY_OWNED. Only PURCHASED entries are handled, so
					// pending purchases are not stored as owned.
					list?.forEach { purchase ->
						if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
							GlobalScope.launch {
								// Acknowledge the purchase if it has not been acknowledged yet
								if (!purchase.isAcknowledged) {
									val params = AcknowledgePurchaseParams.newBuilder()
										.setPurchaseToken(purchase.purchaseToken)
										.build()
									billingClient?.acknowledgePurchase(params) { }
								}
							}
							// Runs right after the acknowledgement coroutine is launched, without
							// waiting for it, so ownership is stored whatever the
							// acknowledgement's outcome.
							markOwned(purchase.sku)
						}
					}
				}
			}
			.enablePendingPurchases()
			.build()

		billingClient?.startConnection(object : BillingClientStateListener {

			override fun onBillingSetupFinished(billingResult: BillingResult?) {
				if (billingResult?.responseCode ==  BillingClient.BillingResponseCode.OK) {
					loadProducts()
				}
			}

			override fun onBillingServiceDisconnected() {
				initiated = false
			}
		});
	}
	
	private fun markOwned(sku: String) {
		prefs.courseBought(sku)
	}

	private fun loadProducts() {
		// The contains check stops repeated setups from adding the test product more than once.
		if (!skuList.contains("android.test.purchased")) {
			skuList.add("android.test.purchased")
		}
		if (billingClient?.isReady == true) {
			val params = SkuDetailsParams
				.newBuilder()
				.setSkusList(skuList)
				.setType(BillingClient.SkuType.INAPP)
				.build()

			billingClient?.querySkuDetailsAsync(params,
				object : SkuDetailsResponseListener {
						override fun onSkuDetailsResponse(billingResult: BillingResult,
																																skuDetailsList: MutableList<SkuDetails>?) {
								// Process the result.
								if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
										println("querySkuDetailsAsync, billingResult: ${billingResult}")
										// Details are kept only on OK; until then purchase finds
										// nothing to buy.
										this@BillingProvider.skuDetailsList = skuDetailsList
								} else {
										println("Can't querySkuDetailsAsync, billingResult: ${billingResult}")
								}
						}
				})
		} else {
				println("Billing Client not ready")
		}
	}

	fun purchase(activity: Activity, courseId: String) {
		// Does nothing if details are not loaded or no sku matches. courseId must be the full
		// product id such as "course_34", whereas isCourseFreeOrPurchased adds the prefix itself.
		skuDetailsList?.let { skuList ->

			skuList.find {
				it.sku == courseId
			}?.let { skuDetails ->

				val params = BillingFlowParams
					.newBuilder()
					.setSkuDetails(skuDetails)
					.build()

				billingClient?.launchBillingFlow(activity, params)
			}
		}
	}

	fun isCourseFreeOrPurchased(courseId: String): Boolean {
		return prefs.isCourseBought("course_$courseId")
	}

	fun restorePurchases() {
		GlobalScope.launch {
			// Waits two seconds, then marks each PURCHASED purchase from the query as owned.
			// Nothing is queried if init never created the client.
			delay(2000)
			val result = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
			result?.purchasesList?.forEach {
				if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
					markOwned(it.sku)
				}
			}
		}
	}
}
