/*
 * Builds the next AccountState for a customer without setting it. Feature flags come from the
 * config and the title from the customer. The legal entity loads in a separate coroutine, and
 * applyPresentedState keeps that value when it applies the returned state.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.lifecycle.viewModelScope
import app.braze.contentcard.ContentCard as ContentCardModel
import app.dorvonex.data.CustomerEntity
import kotlinx.coroutines.launch
import app.profile.model.ProfileEntity

import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal suspend fun AccountViewModel.presentCustomer(
    customer: CustomerEntity,
    contentCard: ContentCardModel?,
    profile: ProfileEntity?
): AccountState {
    // Billing is only shown for single-location customers when the config allows it
    val isBillingEnabled = runCatching {
        // A missing location result counts as one location, and any exception turns billing off.
        // For example, one location with canViewBilling true gives (false || false).not() = true.
        val hasMoreThanOneAccount = locationsInteractor.hasMultipleLocations().getOrNull() ?: false
        (hasMoreThanOneAccount || !appConfig.canViewBilling()).not()
    }.getOrDefault(false)
    // This is not awaited, so the legal entity is set later, once for each presentation.
    viewModelScope.launch { loadLegalEntity() }
    val customerName = customer.legalInformation?.registeredName ?: customer.id
    val userName = profile?.firstName.orEmpty()

    return state.copy(
        isLoading = false,
        isListVisible = true,
        title = customerName,
        userName = userName,
        isPciComplianceEnabled = appConfig.canViewPciCompliance(),
        areTeamsEnabled = appConfig.canViewTeamMembers(),
        isBillingEnabled = isBillingEnabled,
        isReferFriendEnabled = AppConfigManager.isFeatureEnabled(
            "canReferFriend",
            (appConfig as AppConfigManager).config?.canReferFriend
        ),
        appVersion = appVersion,
        selectedCustomer = customer,
        customerReference = customer.customerReference,
        contentCard = contentCard
    )
}
