package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/** The create sheet's names for [PaymentsRepoImpl.createPaymentLink]. */
suspend fun PaymentsRepoImpl.createPaymentLink(
    locationId: String,
    amount: Int,
    orderReference: String?,
    paymentDescription: String?,
    isShipping: Boolean,
    isPreAuth: Boolean,
    isPayByLink: Boolean
) = createPaymentLink(
    locationId = locationId,
    amount = amount,
    reference = orderReference,
    description = paymentDescription,
    showShippingAddress = isShipping,
    isPreAuthorization = isPreAuth,
    isPayByBank = isPayByLink
)
