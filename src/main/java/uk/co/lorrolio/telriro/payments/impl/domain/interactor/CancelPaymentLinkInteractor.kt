package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/**
 * The payments list's void (cancel) step: the list voids a link or a virtual-terminal payment
 * through the repository it holds ([PaymentRepoHolder.repo]).
 */
internal class CancelPaymentLinkInteractor(cancelRepository: PaymentsRepoImpl) : PaymentRepoHolder(cancelRepository)
