package qrcode

import config.AppConfig

/** The pay-by-QR explainer is offered to customers who may take payments by QR code. */
fun shouldShowPayByQrModal(appConfig: AppConfig): Boolean = appConfig.canCreatePaymentLinks()
