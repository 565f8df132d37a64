/*
 * Navigation event holding a PaymentLinkEntity, a separate type from OpenCollectPaymentLink.
 */
package app.navigation2

import app.payments.model.PaymentLinkEntity
import navigation.NavigationEvent

data class OpenReleasePaymentLink constructor(val paymentLink: PaymentLinkEntity) :
    NavigationEvent()
