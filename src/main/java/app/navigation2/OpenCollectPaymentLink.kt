/*
 * Navigation event carrying one PaymentLinkEntity; equality compares that entity.
 */
package app.navigation2

import app.payments.model.PaymentLinkEntity
import navigation.NavigationEvent

data class OpenCollectPaymentLink constructor(val paymentLink: PaymentLinkEntity) :
    NavigationEvent()
