package toolaccess

import config.AppConfig
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

/** Tap-to-pay devices are a tool when the customer may view them. */
fun AppConfig.areTapToPayDevicesEnabled(): Boolean = canViewTapDevices()

/** Teams are a tool when the customer may view its team members. */
fun AppConfig.areTeamsEnabled(): Boolean = canViewTeamMembers()

/**
 * Payment links, business funding, queues and bookings, and the Dojo card are tools when the last
 * check of the config allowed any of them; a config that is not an AppConfigManager, or one never
 * checked, reads as false.
 */
fun AppConfig.isToolsFeatureEnabled(): Boolean {
    val manager = this as? AppConfigManager ?: return false
    return manager.cachedCanViewPaymentLinks == true ||
        manager.cachedCanViewBusinessFunding == true ||
        manager.cachedCanAccessQueues == true ||
        manager.cachedCanViewSpending == true
}
