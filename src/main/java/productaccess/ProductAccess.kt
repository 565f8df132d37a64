package productaccess

import config.AppConfig
import featureavailability.isQueuesBookingsEnabled

/**
 * The payments tile leads to the payments list, where payment links and virtual terminal payments
 * are created, so it is available when either may be created.
 */
fun isPaymentsEnabled(appConfig: AppConfig): Boolean =
    appConfig.canCreatePaymentLinks() || appConfig.canCreateVirtualTerminal()

/**
 * Home's Pay by QR tile opens the pay-by-QR onboarding, which the Tools tab offers only to a business
 * eligible for queues and bookings; the tile follows the same eligibility.
 */
suspend fun isPayByQrEnabled(appConfig: AppConfig): Boolean =
    appConfig.isQueuesBookingsEnabled()
