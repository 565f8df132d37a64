package featureavailability

import config.AppConfig
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.canAccessQueuesBookings as checkQueuesBookings
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.canViewBusinessFunding as checkBusinessFunding
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.canViewPaymentLinks as checkPaymentLinks
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.canViewSpending as checkSpending

/*
 * Whether the customer's tools are available: the app config's checks, each worked out on its first
 * call and cached (later calls read the cache). The aliases reach the checking extensions, which
 * AppConfigManager's recording members of the same names would otherwise hide. A config that is
 * not an AppConfigManager reads as false.
 */

suspend fun AppConfig.isBusinessFundingEnabled(): Boolean = (this as? AppConfigManager)?.checkBusinessFunding(false) ?: false

suspend fun AppConfig.isPaymentLinksEnabled(): Boolean = (this as? AppConfigManager)?.checkPaymentLinks(false) ?: false

suspend fun AppConfig.isQueuesBookingsEnabled(): Boolean = (this as? AppConfigManager)?.checkQueuesBookings(false) ?: false

suspend fun AppConfig.isSpendingEnabled(): Boolean = (this as? AppConfigManager)?.checkSpending(false) ?: false
