/*
 * Holds the payments repository as a distinct holder type and adds no members of its own.
 */
package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

internal class PaymentLinkRepoGateway(val paymentLinkRepo: PaymentsRepoImpl) : PaymentRepoHolder(paymentLinkRepo)
