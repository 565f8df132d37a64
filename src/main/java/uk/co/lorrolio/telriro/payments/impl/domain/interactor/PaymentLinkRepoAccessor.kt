package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/**
 * Another public wrapper around the concrete PaymentsRepoImpl that adds no behaviour.
 */
internal class PaymentLinkRepoAccessor(val paymentLinkRepo: PaymentsRepoImpl)
