package com.google.android.gms.internal.mlkit_vision_barcode

import app.lending.state.ApplicationStatus
import app.lending.state.Eligible

/** The funding amount an application status offers, as the funding screens' titles show it. */
object I5_2 {

    /** An eligible status's amount; otherwise the largest of its offers, or "" with none. */
    @JvmStatic
    fun c(status: ApplicationStatus): String = when (status) {
        is Eligible -> status.amount
        else -> status.offers.maxByOrNull { it.offerAmountDouble }?.offerAmount.orEmpty()
    }
}
