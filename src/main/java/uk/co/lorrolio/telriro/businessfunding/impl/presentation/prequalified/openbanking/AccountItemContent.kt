/*
 * Renders one open banking account as a two-line Compose column. The first line is the account
 * name in semibold titleMedium. The second is the account number, or a localized reason message
 * when the account has an ineligibleReason, which also sets the name line's alpha.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import openbanking.entity.OpenBankingAccountEntity
import typography.emphasized as semibold
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.InEligibilityReasonEntity

class AccountItemContent(
    val item: OpenBankingAccountEntity,
) {

    @Composable
    operator fun invoke() {
        // Ineligible accounts are shown dimmed, with the reason instead of the account number
        val textColor = if (item.ineligibleReason != null) {
            LocalContentColor.current.copy(DojoComponents.getDefaultAlpha())
        } else {
            LocalContentColor.current
        }
        // The second line uses medium alpha whether or not the account is eligible; only the name
        // line changes with eligibility.
        val secondaryTextColor = LocalContentColor.current.copy(DojoComponents.getMediumAlpha())

        // The fallback to accountNumber applies only when ineligibleReason is null, because
        // stringResource never returns null.
        val secondaryText = item.ineligibleReason?.let {
            // Only InternationalAccount has its own message; any other reason, including one added
            // later, shows the generic error text.
            val reasonStringRes = when (it) {
                InEligibilityReasonEntity.InternationalAccount ->
                    R.string.funding_open_banking_account_item_nonuk_error
                else -> R.string.funding_open_banking_account_item_generic_error
            }

            stringResource(id = reasonStringRes)
        } ?: item.accountNumber

        Column(
            modifier = Modifier
                .padding(top = 18.dp),
        ) {
            Text(
                text = item.accountName,
                style = MaterialTheme.typography.titleMedium.semibold(),
                color = textColor,
            )
            Text(
                text = secondaryText,
                style = MaterialTheme.typography.titleMedium,
                color = secondaryTextColor
            )
        }
    }

}
