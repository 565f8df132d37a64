/*
 * Describes a refund of an amount for a transaction at a location, with reason, notes and a
 * face-to-face flag.
 */
package app.payment

import com.google.android.gms.internal.mlkit_vision_barcode.A5_2

data class RefundRequestEntity(
    val transactionId: String,
    val locationId: String,
    val amount: Int,
    val refundReason: String,
    val notes: String,
    val isFaceToFace: Boolean
) : A5_2()
