package featureavailability

import config.AppConfig
import security.conscrypt.DeepLinks
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

/*
 * Whether the customer's tools are available, as the last check of the app config found them. A
 * config that is not an AppConfigManager, or one never checked, reads as false.
 */

suspend fun AppConfig.isBusinessFundingEnabled(): Boolean = DeepLinks.businessFunding(this)

suspend fun AppConfig.isPaymentLinksEnabled(): Boolean =
    (this as? AppConfigManager)?.cachedCanViewPaymentLinks == true

suspend fun AppConfig.isQueuesBookingsEnabled(): Boolean = DeepLinks.canManageQueuesAndBookings(this)

suspend fun AppConfig.isSpendingEnabled(): Boolean = DeepLinks.dojoCard(this)
