package payment.link

import paymentlink.PaymentSources
import paymentlink.PaymentStatuses

/** Every payment source the filter offers ([PaymentSources.all]); the emitters hand it on whole. */
typealias PaymentLinkSources = PaymentSources

/** Every payment status the filter offers ([PaymentStatuses.all]). */
typealias PaymentLinkStatuses = PaymentStatuses
