/*
 * Supplies one fragment-scoped value per index, computed on each invoke. Index 0 starts the
 * request through the view model with the fragment's location, transaction, amount and currency.
 * Indexes 1 to 5 parse fragment arguments, and any other index picks an analytics view event.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import app.analytics.events.PreAuthCollectionConfirmView
import app.analytics.events.PreAuthReleaseConfirmView
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

internal class PreAuthArgumentProvider(private val fragment: PreAuthConfirmationFragment, private val index: Int)
    : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> with(fragment) {
                viewModel.startPreAuthRequest(locationId, transactionId, amount, currency)
            }
            // Each argument lookup throws if arguments are null or the key is missing, and the
            // enum lookups also throw on an unknown name.
            1 -> BigDecimal(requireNotNull(fragment.arguments).getString("pre_auth_amount"))
            2 -> CurrencyType.valueOf(requireNotNull(fragment.arguments).getString("pre_auth_currency") as String)
            3 -> requireNotNull(fragment.arguments).getString("pre_auth_transaction_id") as String
            4 -> requireNotNull(fragment.arguments).getString("pre_auth_location_id") as String
            5 -> PreAuthOption.valueOf(requireNotNull(fragment.arguments).getString("pre_auth_option") as String)
            else -> when (fragment.preAuthOption) {
                PreAuthOption.COLLECT,
                PreAuthOption.COLLECT_PAYMENT_LINK -> PreAuthCollectionConfirmView.instance
                else -> PreAuthReleaseConfirmView.instance
            }
        }
    }
}
