package transfer2

import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import transferlist.BaseTransferListEntity

/**
 * One transfer in a transfers list: its formatted amount, id (the payment order id), status, date
 * and the from/to dates of the transactions it pays out (empty when not known).
 */
sealed class TransferRecordBase : BaseTransferListEntity {
    abstract val amount: String
    abstract val id: String
    abstract val status: Z5
    abstract val date: String
    abstract val from: String
    abstract val to: String
}
