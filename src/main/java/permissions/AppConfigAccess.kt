package permissions

import config.AppConfig
import security.conscrypt.DeepLinks
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

/**
 * Business funding and payment links are decided by checks the app config caches; a config that
 * is not an AppConfigManager, or one never checked, reads as false.
 */
suspend fun AppConfig.canViewBusinessFunding(): Boolean = DeepLinks.businessFunding(this)

suspend fun AppConfig.canViewPaymentLinks(): Boolean =
    (this as? AppConfigManager)?.cachedCanViewPaymentLinks == true
