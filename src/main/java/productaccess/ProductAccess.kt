package productaccess

import config.AppConfig

/**
 * The payments tile leads to the payments list, where payment links and virtual terminal payments
 * are created, so it is available when either may be created.
 */
fun isPaymentsEnabled(appConfig: AppConfig): Boolean =
    appConfig.canCreatePaymentLinks() || appConfig.canCreateVirtualTerminal()

/**
 * Pay by QR takes a payment through a payment link shown as a QR code, so it is available when
 * payment links may be created.
 */
fun isPayByQrEnabled(appConfig: AppConfig): Boolean =
    appConfig.canCreatePaymentLinks()
