/*
 * Describes a release request for a transaction at a location, extending A5_2.
 */
package app.payment

import com.google.android.gms.internal.mlkit_vision_barcode.A5_2

data class ReleaseRequestEntity(
    val transactionId: String,
    val locationId: String,
    val isPaymentLink: Boolean
) : A5_2()
