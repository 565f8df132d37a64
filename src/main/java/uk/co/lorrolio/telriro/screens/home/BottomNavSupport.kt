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
