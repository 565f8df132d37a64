package uk.co.lorrolio.telriro.screens.home

import app.security.IntentValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

/** One Unit per app-config update; the bottom bar rebuilds its tabs on each. */
internal operator fun AppConfigFlowProvider.invoke(): Flow<Unit> = getConfigFlow().map { }

/** Whether the deep link intent may be handled. */
internal fun IntentValidator.isValid(intent: android.content.Intent): Boolean = accepts(intent)

/** The permissions the bottom bar's tabs follow, read as properties. */
internal val AppConfigManager.canViewTransactions: Boolean
    get() = canViewTransactions()

internal val AppConfigManager.canViewTransfers: Boolean
    get() = canViewTransfers()

/** Keeps the home graph's back stack: the state is saved on stop and restored with the view state. */
internal fun androidx.navigation.NavController.F(): android.os.Bundle? = saveState()

/**
 * Whether the bottom bar offers the debug settings tab. The bar's menu has no such item, so
 * nothing is shown either way; the home state carries no flag for it.
 */
internal val HomeState.isSettingsAvailable: Boolean
    get() = false

/** Selects a tab on the home screen's view model; with no home screen (null) the request is dropped. */
internal fun BottomNavViewModel?.selectBottomNavOption(option: BottomNavOption, trackEvent: Boolean) {
    this?.selectOption(option, trackEvent)
}

/** A menu item standing for a tab destination, for the navigation helper that reads its id and order. */
internal typealias DestinationItem = MenuItemStub
