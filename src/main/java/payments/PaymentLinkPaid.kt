package payments

import paymentmodel.LinkStatus

/** The status a payment link takes once the drop-in payment for it succeeded: [LinkStatus.Paid]. */
val PaymentLinkPaid: LinkStatus get() = LinkStatus.Paid
