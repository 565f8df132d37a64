package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/**
 * Another public wrapper around the concrete PaymentsRepoImpl that adds no behaviour.
 */
internal class PaymentLinkRepoAccessor(val paymentLinkRepo: PaymentsRepoImpl) : PaymentRepoHolder(paymentLinkRepo) {

    /** The form the payments list's DI case builds (the int picks nothing here: the wrapper has one role). */
    constructor(paymentLinkRepo: PaymentsRepoImpl, kind: Int) : this(paymentLinkRepo)
}
