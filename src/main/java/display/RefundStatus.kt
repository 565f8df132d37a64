package display

import com.google.android.gms.internal.mlkit_vision_barcode.w5_2

/** How much of a transaction has been refunded. */
sealed class RefundStatus : w5_2() {
    data object NotRefunded : RefundStatus()

    data object Partial : RefundStatus()

    data object Full : RefundStatus()

    data object Refunded : RefundStatus()
}
