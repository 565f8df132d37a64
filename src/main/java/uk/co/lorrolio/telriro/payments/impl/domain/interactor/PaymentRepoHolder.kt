package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/**
 * Holds the concrete PaymentsRepoImpl in a public property, so callers use the repository
 * directly.
 */
internal class PaymentRepoHolder(val paymentsRepo: PaymentsRepoImpl)
