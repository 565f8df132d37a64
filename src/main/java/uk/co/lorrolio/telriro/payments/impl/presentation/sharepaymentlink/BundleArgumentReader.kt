/*
 * Each call reads one launch argument of the share-payment-link fragment, using the index to pick
 * both the key and how it is read, and returns it untyped so the caller must cast it.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import java.math.BigDecimal

// Reads one of the fragment's arguments, chosen by index.
internal class BundleArgumentReader(private val fragment: SharePaymentLinkFragment, private val index: Int) : () -> Any {

    /**
     * Any index outside 0 to 6, negative ones included, falls through to the pay-by-bank read,
     * which gives false when there are no arguments.
     */
    override fun invoke(): Any =
        when (index) {
            // Indexes 0 to 2 fail fast: a missing arguments bundle throws, and a missing key makes
            // the non-null cast throw.
            0 -> requireNotNull(fragment.arguments).getSerializable("PAYMENT_LINK_AMOUNT") as BigDecimal
            1 -> requireNotNull(fragment.arguments).getSerializable("PAYMENT_LINK_CURRENCY") as CurrencyType
            2 -> requireNotNull(fragment.arguments).getSerializable("PAYMENT_LINK_PEW_AUTH") as Boolean
            // String reads fall back through orEmpty() when the bundle or the key is absent, so
            // they never throw.
            3 -> fragment.arguments?.getString("PAYMENT_LINK_DESCRIPTION").orEmpty()
            4 -> fragment.arguments?.getString("PAYMENT_LINK_URL").orEmpty()
            5 -> fragment.arguments?.getString("location_id_payment_link").orEmpty()
            6 -> fragment.arguments?.getString("PAYMENT_LINK_PAYMENT_INTENT_ID").orEmpty()
            else -> fragment.arguments?.getBoolean("PAYMENT_LINK_PAY_BY_BANK") ?: false
        }
}
