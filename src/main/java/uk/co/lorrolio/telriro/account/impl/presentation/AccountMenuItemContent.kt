/*
 * Turns one integer kind into a single account menu row, with every row wired to the same onClick.
 * Most kinds render an AccountListItem from a string resource and a test tag, kind 2 renders
 * DebugSettings and kind 5 renders a full-width outlined logout button. The branches are numbered
 * in alphabetical order of their labels.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.lazy.ComposableLazyItem
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

/** Lazy list item content for one account menu entry, selected by [kind]. */
class AccountMenuItemContent(
    @JvmField val onClick: () -> Unit,
    @JvmField val kind: Int,
) : ComposableLazyItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Kind 12 and any value outside 0 to 11, negatives included, fall through to the terms and
        // conditions row, so no kind renders nothing.
        when (kind) {
            // Each AccountListItem row gets the scope, a label resource, a test tag unique among
            // the branches, and the shared onClick.
            0 -> AccountListItem(scope, R.string.global_navigation_account_details_menu_item, "account_account_details_item", onClick)
            1 -> AccountListItem(scope, R.string.global_navigation_billing_menu_item, "account_billing_item", onClick)
            // animateItem must be applied inside with(scope), and the test tag is appended
            // afterwards because it needs no scope.
            2 -> DebugSettings(
                modifier = with(scope) { Modifier.animateItem() }.testTag("account_debug_settings_item"),
                onClick = onClick,
            )
            3 -> AccountListItem(scope, R.string.global_navigation_help_menu_item, "account_help_item", onClick)
            4 -> AccountListItem(scope, R.string.global_navigation_location_details_menu_item, "account_location_details_item", onClick)
            5 ->
                DojoComponents.OutlinedButton(
                    text = stringResource(R.string.global_navigation_log_out_menu_item),
                    modifier =
                        with(scope) {
                            // Padding comes after fillMaxWidth, so the button spans the full width
                            // less 8dp on each side, with 24dp above and below. For example, a
                            // 360dp-wide item yields a 344dp-wide button.
                            Modifier
                                .testTag("account_logout_button")
                                .fillMaxWidth()
                                .animateItem()
                        }.padding(
                            horizontal = 8.dp,
                            vertical = 24.dp,
                        ),
                    onClick = { onClick() },
                )
            6 -> AccountListItem(scope, R.string.global_navigation_my_details_menu_item, "account_my_details_item", onClick)
            7 -> AccountListItem(scope, R.string.global_navigation_notifications_menu_item, "account_notifications_item", onClick)
            8 -> AccountListItem(scope, R.string.global_navigation_pci_compliance_menu_item, "account_pci_item", onClick)
            9 -> AccountListItem(scope, R.string.global_navigation_privacy_policy_menu_item, "account_privacy_policy_item", onClick)
            10 -> AccountListItem(scope, R.string.global_navigation_refer_a_friend_menu_item, "account_refer_friend_item", onClick)
            11 -> AccountListItem(scope, R.string.global_navigation_team_members_menu_item, "account_team_members_item", onClick)
            else -> AccountListItem(scope, R.string.global_navigation_terms_and_conditions_menu_item, "account_terms_and_conditions_item", onClick)
        }
    }
}
