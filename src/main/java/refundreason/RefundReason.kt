package refundreason

/** A refund reason as the backend lists it (type, description), under the name the refund screen uses. */
typealias RefundReason = refund.entity.RefundReasonValueEntity
