package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/**
 * Holds the concrete PaymentsRepoImpl in a public property, so callers use the repository
 * directly.
 */
open class PaymentRepoHolder(val paymentsRepo: PaymentsRepoImpl) {
    /** The name the payments list, payment link and location screens read the repository under. */
    val repo: PaymentsRepoImpl get() = paymentsRepo
    val repository: PaymentsRepoImpl get() = paymentsRepo
}
