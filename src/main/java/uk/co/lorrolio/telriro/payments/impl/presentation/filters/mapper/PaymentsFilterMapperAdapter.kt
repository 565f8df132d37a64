/*
 * Exposes a repository conversion, reached through the mapper, as a one-argument function.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper

import kotlin.jvm.functions.Function1 as OneArgAction
import paymentlink.PaymentLink
import paymentlink.VirtualTerminalPayment

class PaymentsFilterMapperAdapter(
    val mapper: FilterMapper,
    val selector: Int,
) :
    OneArgAction<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // The selector picks which conversion this instance performs
        return when (selector) {
            // Only 0 selects payment links; any other value selects virtual terminal, and a
            // wrongly typed argument fails the cast.
            0 -> mapper.repository.toPaymentLinkFilter(it as PaymentLink)
            else -> mapper.repository.toVirtualTerminalFilter(it as VirtualTerminalPayment)
        }
    }
}
