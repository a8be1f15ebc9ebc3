/*
 * Reads a purchase's first SKU, and throws if its skus list is empty.
 */
package com.draleria.draleria.network.billing

import com.android.billingclient.api.Purchase

val Purchase.sku: String
	get() = skus[0]
