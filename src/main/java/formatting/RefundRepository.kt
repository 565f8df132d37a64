package formatting

/** The refund reasons source, under the name the refund view model holds it by. */
typealias RefundRepository = uk.co.lorrolio.telriro.data.repository.refundreason.RefundReasonRepoImpl
