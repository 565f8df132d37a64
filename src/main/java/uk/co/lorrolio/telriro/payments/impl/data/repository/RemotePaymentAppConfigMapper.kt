package uk.co.lorrolio.telriro.payments.impl.data.repository

import app.config.RemotePaymentAppConfigEntity
import app.features.RemotePaymentAppConfig2
import app.features.SearchLocationData

/** The location's config; null when the location or its config is absent. */
internal val SearchLocationData.remotePaymentAppConfig: RemotePaymentAppConfig2?
    get() = location?.remotePaymentAppConfig

/** A missing payByBank block counts as disabled. */
internal fun RemotePaymentAppConfig2.toRemotePaymentAppConfigEntity() = RemotePaymentAppConfigEntity(
    accountId = accountId,
    maxPaymentAmount = maxPaymentAmount,
    arePaymentLinksEnabled = paymentLinks.enabled,
    isVirtualTerminalEnabled = virtualTerminal.enabled,
    isPreauth = preauth.enabled,
    isPayByBank = payByBank?.enabled == true,
    isOnlineCheckout = onlineCheckout.enabled,
    isBrandingEnabled = branding.enabled,
)
