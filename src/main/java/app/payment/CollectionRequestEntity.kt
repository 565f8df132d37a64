/*
 * Describes a collection request for a transaction at a location, as an A5_2 subtype.
 */
package app.payment

import com.google.android.gms.internal.mlkit_vision_barcode.A5_2

data class CollectionRequestEntity(
    val transactionId: String,
    val locationId: String,
    val amount: Int,
    val isPaymentLink: Boolean
) : A5_2()
