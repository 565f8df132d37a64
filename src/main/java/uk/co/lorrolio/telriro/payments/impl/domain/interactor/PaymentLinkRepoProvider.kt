/*
 * Holder subtype whose paymentLinkRepo and inherited repo, repository and paymentsRepo all return
 * one instance.
 */
package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

internal class PaymentLinkRepoProvider(val paymentLinkRepo: PaymentsRepoImpl) : PaymentRepoHolder(paymentLinkRepo)
