package com.google.android.gms.internal.mlkit_vision_barcode

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Whether [url] holds an address (neither null nor blank): the payment link settings screen shows
 * a stored image only then.
 */
@OptIn(ExperimentalContracts::class)
fun c(url: String?): Boolean {
    contract { returns(true) implies (url != null) }
    return !url.isNullOrBlank()
}
