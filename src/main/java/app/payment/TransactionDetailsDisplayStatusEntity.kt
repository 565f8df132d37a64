/*
 * Describes how a transaction's status is shown: an optional type, a required outcome, optional
 * refund and pre-authorisation statuses, and whether the sale was reversed.
 */
package app.payment

import com.google.android.gms.internal.mlkit_vision_barcode.u6_2
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2

data class TransactionDetailsDisplayStatusEntity(
    val type: u6_2?,
    val outcome: x5_2,
    val refundStatus: w5_2?,
    val preAuthStatus: v5?,
    val isReversedSale: Boolean
)
