/*
 * Builds the account screen's lazy list. When state.isListVisible is set, it adds a fixed sequence
 * of keyed rows, and some rows appear only when a flag in state allows them. Each row's click is
 * routed to a method on the view model. The class is a function object taking LazyListScope, so
 * Kotlin lets it stand wherever a LazyListScope.() -> Unit content lambda is expected. Every call
 * rebuilds the rows and handlers from the state captured at construction, so a new state needs a
 * new instance.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.foundation.lazy.LazyListScope

class AccountLazyColumnContent(private val state: AccountState, private val viewModel: AccountViewModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // When the flag is false, no items are added and the list is empty, including the
            // version and legal rows.
            if (state.isListVisible) {
                // Keys must be unique within the list, because a repeated key makes Compose throw.
                // Fixed string keys keep each row's identity stable as optional rows appear or
                // disappear, so rows below do not lose their item state.
                item(key = "customerReference") {
                    CustomerReferenceItem(customerReference = state.customerReference)
                }

                // One handler serves the content card: it forwards whichever CtaLink the card
                // reports to onActionButtonClick.
                val onCardClick = { ctaLink: CtaLink -> viewModel.onActionButtonClick(ctaLink) }

                // A null contentCard adds no item, and the rows that follow keep their order.
                state.contentCard?.let { card ->
                    item(key = "contentCard") {
                        ContentCardItem(card = card, onClick = onCardClick)
                    }
                }

                item(key = "title") {
                    AccountTitleItem(title = state.userName)
                }

                // Handlers are created once per invoke, outside the item blocks, and captured by
                // the item content rather than rebuilt inside each row.
                val onMyDetailsClick = { viewModel.onScreenButtonClick(AccountButton.MY_DETAILS) }
                item(key = "myDetails") {
                    MyDetailsItem(onClick = onMyDetailsClick)
                }

                val onReferAFriendClick = { viewModel.onReferAFriendClick() }
                // with(state) only scopes the isReferFriendEnabled read; it reads the same flag as
                // state.isReferFriendEnabled would.
                with(state) {
                    if (isReferFriendEnabled) {
                        item(key = "referAFriend") {
                            ReferAFriendItem(onClick = onReferAFriendClick)
                        }
                    }
                }
                val onAccountDetailsClick = { viewModel.onScreenButtonClick(AccountButton.ACCOUNT_DETAILS) }
                item(key = "accountDetails") {
                    AccountDetailsItem(onClick = onAccountDetailsClick)
                }

                val onLocationDetailsClick = { viewModel.onScreenButtonClick(AccountButton.LOCATION_DETAILS) }
                item(key = "locationDetails") {
                    LocationDetailsItem(onClick = onLocationDetailsClick)
                }

                val onBillingClick = { viewModel.onScreenButtonClick(AccountButton.BILLING) }
                // The billing row depends on isBillingEnabled; the team members row below follows
                // the same pattern with areTeamsEnabled.
                if (state.isBillingEnabled) {
                    item(key = "billing") {
                        BillingItem(onClick = onBillingClick)
                    }
                }

                val onTeamMembersClick = { viewModel.onScreenButtonClick(AccountButton.TEAM_MEMBERS) }
                if (state.areTeamsEnabled) {
                    item(key = "teamMembers") {
                        TeamMembersItem(onClick = onTeamMembersClick)
                    }
                }

                val onNotificationsClick = { viewModel.onScreenButtonClick(AccountButton.NOTIFICATIONS) }
                item(key = "notifications") {
                    NotificationsItem(onClick = onNotificationsClick)
                }

                val onPciComplianceClick = { viewModel.onPciComplianceClick() }
                // PCI compliance and help call dedicated view model methods rather than
                // onScreenButtonClick with an AccountButton.
                if (state.isPciComplianceEnabled) {
                    item(key = "pciCompliance") {
                        PciComplianceItem(onClick = onPciComplianceClick)
                    }
                }

                val onHelpClick = { viewModel.onHelpClicked() }
                item(key = "help") {
                    HelpItem(onClick = onHelpClick)
                }

                val onPrivacyPolicyClick = { viewModel.onScreenButtonClick(AccountButton.PRIVACY_POLICY) }
                item(key = "privacyPolicy") {
                    PrivacyPolicyItem(onClick = onPrivacyPolicyClick)
                }

                val onTermsClick = { viewModel.onScreenButtonClick(AccountButton.TERMS) }
                item(key = "terms") {
                    TermsItem(onClick = onTermsClick)
                }

                val onDebugSettingsClick = { viewModel.onScreenButtonClick(AccountButton.DEBUG_SETTINGS) }
                // The debug settings row is shown only when state marks a staging build.
                if (state.isStagingBuild) {
                    item(key = "debugSettings") {
                        DebugSettingsItem(onClick = onDebugSettingsClick)
                    }
                }

                // Logout passes an object built from the view model as its click handler, unlike
                // the lambdas used by the other rows.
                val onLogoutClick = ContentOnLogoutClick(viewModel)
                item(key = "logout") {
                    LogoutItem(onClick = onLogoutClick)
                }

                // The last two rows take the whole state rather than single fields.
                item(key = "appVersion") {
                    AppVersionItem(state = state)
                }

                item(key = "legalEntity") {
                    LegalEntityItem(state = state)
                }
            }
        }
    }
}
