package model

import app.payments.model.PaymentsCursor
import paymentmodel.LinkStatus

/** A paid payment (status Paid). */
object CompletedPayment : LinkStatus()

/** A payment waiting to be paid (status Unpaid): it can still be shared, paid or voided. */
object PendingPayment : LinkStatus()

/** A voided payment (status Void). */
object FailedPayment : LinkStatus()

/** Any other status, e.g. an authorised pre-auth waiting to be collected or released (Uncollected). */
object UnknownPayment : LinkStatus()

/** The states the payments list offers actions for. */
object PaymentStates {
    /** Open for share, pay and void. */
    @JvmField
    val ACTIVE: PaymentsCursor = PendingPayment

    /** Authorised, waiting to be collected or released. */
    @JvmField
    val VALID: PaymentsCursor = UnknownPayment
}
