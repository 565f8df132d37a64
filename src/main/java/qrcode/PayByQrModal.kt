package qrcode

import config.AppConfig
import productaccess.isPayByQrEnabled

/** The pay-by-QR explainer's call to action opens the pay-by-QR onboarding; it follows Home's Pay by QR tile's rule. */
suspend fun shouldShowPayByQrModal(appConfig: AppConfig): Boolean = isPayByQrEnabled(appConfig)
