package transaction

import display.RefundStatus

/** Refund statuses under the names the transaction details interactor compares with. */
object CollectionDateItem {
    /** Nothing is left to refund: the transaction was refunded in full. */
    @JvmField
    val NONE: RefundStatus = RefundStatus.Full
}
