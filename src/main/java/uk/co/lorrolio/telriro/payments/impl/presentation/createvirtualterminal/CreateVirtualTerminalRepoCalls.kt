package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/**
 * The virtual terminal's names for [PaymentsRepoImpl.createVirtualTerminalPayment]: the address is
 * shown when shipping details are collected (billing has no flag of its own in the input).
 */
suspend fun PaymentsRepoImpl.createVirtualTerminalPayment(
    locationId: String,
    totalAmount: Int,
    orderReference: String?,
    description: String?,
    collectShippingAddressDetails: Boolean,
    collectBillingAddressDetails: Boolean,
    hasCheckedPreAuth: Boolean
) = createVirtualTerminalPayment(
    locationId = locationId,
    amount = totalAmount,
    reference = orderReference,
    description = description,
    showShippingAddress = collectShippingAddressDetails,
    isPreAuthorization = hasCheckedPreAuth,
    isPayByBank = false
)
