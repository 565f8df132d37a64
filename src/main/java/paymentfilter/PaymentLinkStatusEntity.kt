package paymentfilter

import java.io.Serializable

/**
 * The payment statuses the payments list can be filtered by; each one maps to one backend
 * PaymentStatus.
 */
sealed class PaymentLinkStatusEntity : Serializable {
    data object Paid : PaymentLinkStatusEntity()
    data object Unpaid : PaymentLinkStatusEntity()
    data object Void : PaymentLinkStatusEntity()
    data object Uncollected : PaymentLinkStatusEntity()
}
