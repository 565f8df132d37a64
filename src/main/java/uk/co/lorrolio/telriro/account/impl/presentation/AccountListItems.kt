/*
 * Supplies the account list's rows and click entry points under the names the list uses. Button
 * clicks go through onScreenButtonClick, which builds the handler bound to this view model for the
 * AccountButton given and runs it at once. Most row composables are thin LazyItemScope extensions
 * that pass a fixed index to AccountMenuItemContent or AccountFooterContent and invoke the result
 * with their own scope. The two private composables draw the customer reference and the title
 * directly. Every row needs a LazyItemScope, so these can only be called inside a lazy list's item
 * blocks, where Modifier.animateItem is available.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.braze.contentcard.ContentCard
import com.ui.dojo.components.DojoComponents

// The account list's rows under the names AccountLazyColumnContent uses, drawn by the built row
// contents (AccountSectionContent, AccountContentCard, AccountMenuItemContent, AccountFooterContent).

/** What a content card's call to action opens: the card itself (its deep link). */
typealias CtaLink = ContentCard

/** The account menu's screen buttons. */
enum class AccountButton {
    /**
     * The when in onScreenButtonClick is used as an expression, so it must be exhaustive: a new
     * constant will not compile until it gets a branch there.
     */
    MY_DETAILS,
    ACCOUNT_DETAILS,
    LOCATION_DETAILS,
    BILLING,
    TEAM_MEMBERS,
    NOTIFICATIONS,
    PRIVACY_POLICY,
    TERMS,
    DEBUG_SETTINGS,
}

/** A screen button: tracked and navigated by its menu handler. */
fun AccountViewModel.onScreenButtonClick(button: AccountButton) = when (button) {
    // Each branch only builds a handler for this view model, and the trailing invoke() runs
    // whichever one was chosen. Nothing is kept between clicks; for example, TERMS builds
    // ContentOnTermsAndConditionsClick and calls it once.
    AccountButton.MY_DETAILS -> ContentOnMyDetailsClick(this)
    AccountButton.ACCOUNT_DETAILS -> ContentOnAccountDetailsClick(this)
    AccountButton.LOCATION_DETAILS -> ContentOnLocationDetailsClick(this)
    AccountButton.BILLING -> ContentOnBillingClick(this)
    AccountButton.TEAM_MEMBERS -> ContentOnTeamMembersClick(this)
    AccountButton.NOTIFICATIONS -> ContentOnNotificationsClick(this)
    AccountButton.PRIVACY_POLICY -> ContentOnPrivacyPolicyClick(this)
    AccountButton.TERMS -> ContentOnTermsAndConditionsClick(this)
    AccountButton.DEBUG_SETTINGS -> ContentOnDebugSettingsClick(this)
}.invoke()

/** The content card's call to action. */
fun AccountViewModel.onActionButtonClick(ctaLink: CtaLink) = ContentOnContentCardClicked(this).invoke(ctaLink)

/**
 * Refer a friend, PCI compliance and help are not AccountButton constants, so onScreenButtonClick
 * never reaches them. Each has its own entry point that builds and runs its handler in the same
 * way.
 */
fun AccountViewModel.onReferAFriendClick() = ContentOnReferFriendClick(this).invoke()

fun AccountViewModel.onPciComplianceClick() = ContentOnPciComplianceClick(this).invoke()

fun AccountViewModel.onHelpClicked() = ContentOnHelpClick(this).invoke()

/** A menu row titled [textRes], tagged [testTag], animated in [scope]. */
@Composable
internal fun AccountListItem(scope: LazyItemScope, @StringRes textRes: Int, testTag: String, onClick: () -> Unit) {
    // animateItem only resolves inside LazyItemScope, which is why it is called through
    // with(scope). The test tag sits on the same modifier chain, so UI tests find the whole row by
    // it.
    DojoComponents.ListItem(
        modifier = with(scope) { Modifier.animateItem() }.testTag(testTag),
        text = stringResource(textRes),
        onClick = onClick,
    )
}

/** The log-out button, as the account menu draws it. */
@Composable
internal fun DojoComponents.OutlinedButton(text: String, modifier: Modifier, onClick: () -> Unit) =
    com.ui.dojo.components.OutlinedButton(text = text, modifier = modifier, onClick = onClick)

/**
 * Like AccountTitleItem, this passes its own receiver scope on to the private composable, so that
 * row animates within this list.
 */
@Composable
internal fun LazyItemScope.CustomerReferenceItem(customerReference: String) =
    CustomerReferenceSection(this, customerReference)

@Composable
internal fun LazyItemScope.AccountTitleItem(title: String) = AccountTitle(this, title)

/**
 * The card and its click callback build the row content, which is then invoked with this scope.
 * Clicks hand on the card itself as the CtaLink.
 */
@Composable
internal fun LazyItemScope.ContentCardItem(card: ContentCard, onClick: (CtaLink) -> Unit) =
    AccountContentCard(card, onClick).invoke(this)

/**
 * The thirteen menu wrappers pass distinct indexes, 0 to 12, numbered in the alphabetical order of
 * their names. Each wrapper passes its click lambda through unchanged.
 */
@Composable
internal fun LazyItemScope.AccountDetailsItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 0).invoke(this)

@Composable
internal fun LazyItemScope.BillingItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 1).invoke(this)

@Composable
internal fun LazyItemScope.DebugSettingsItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 2).invoke(this)

@Composable
internal fun LazyItemScope.HelpItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 3).invoke(this)

@Composable
internal fun LazyItemScope.LocationDetailsItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 4).invoke(this)

@Composable
internal fun LazyItemScope.LogoutItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 5).invoke(this)

@Composable
internal fun LazyItemScope.MyDetailsItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 6).invoke(this)

@Composable
internal fun LazyItemScope.NotificationsItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 7).invoke(this)

@Composable
internal fun LazyItemScope.PciComplianceItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 8).invoke(this)

@Composable
internal fun LazyItemScope.PrivacyPolicyItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 9).invoke(this)

@Composable
internal fun LazyItemScope.ReferAFriendItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 10).invoke(this)

@Composable
internal fun LazyItemScope.TeamMembersItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 11).invoke(this)

@Composable
internal fun LazyItemScope.TermsItem(onClick: () -> Unit) = AccountMenuItemContent(onClick, 12).invoke(this)

/**
 * The two footer rows read the same AccountState and differ only in the index they pass, 0 or 1.
 */
@Composable
internal fun LazyItemScope.AppVersionItem(state: AccountState) = AccountFooterContent(state, 0).invoke(this)

@Composable
internal fun LazyItemScope.LegalEntityItem(state: AccountState) = AccountFooterContent(state, 1).invoke(this)

/** The customer reference section: its label over the [customerReference]. */
@Composable
private fun CustomerReferenceSection(scope: LazyItemScope, customerReference: String) {
    // The column spans the full width with 16dp on every side, and its test tag covers the whole
    // section, label and value together.
    androidx.compose.foundation.layout.Column(
        modifier = with(scope) { Modifier.animateItem() }
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("account_customer_reference_section"),
    ) {
        // The label uses bodyMedium. The reference value below it takes the default text style.
        Text(
            text = stringResource(uk.co.lorrolio.telriro.R.string.global_navigation_customer_reference_number_label),
            modifier = Modifier.testTag("account_customer_reference_title_text"),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(text = customerReference)
    }
}

/** The page title with the user's name. */
@Composable
private fun AccountTitle(scope: LazyItemScope, title: String) {
    // The title is passed as the format argument of the page-title string. The padding comes after
    // the test tag, so the tagged node includes the 24dp top and 8dp bottom space.
    Text(
        text = stringResource(uk.co.lorrolio.telriro.R.string.my_details_overview_page_title, title),
        modifier = with(scope) { Modifier.animateItem() }
            .testTag("account_user_name_text")
            .padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
        style = MaterialTheme.typography.headlineSmall,
    )
}
