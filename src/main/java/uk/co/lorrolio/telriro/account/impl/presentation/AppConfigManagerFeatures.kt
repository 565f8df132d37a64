package uk.co.lorrolio.telriro.account.impl.presentation

import permissions.Permissions
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

/** The permissions of the last loaded config, or null while none is loaded. */
internal val AppConfigManager.config: Permissions?
    get() = permissions

/**
 * A feature is on only when its config value is true; a missing value (no config loaded) reads as
 * off. The name only labels the check.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AppConfigManager.Companion.isFeatureEnabled(name: String, value: Boolean?): Boolean =
    value == true
