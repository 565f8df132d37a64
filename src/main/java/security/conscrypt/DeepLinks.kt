package security.conscrypt

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2
import config.AppConfig
import featureavailability.isBusinessFundingEnabled
import featureavailability.isQueuesBookingsEnabled
import featureavailability.isSpendingEnabled
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath

/**
 * Home tile links and the config checks that decide whether a tile leads anywhere.
 */
object DeepLinks {
    /** The billing applink, with the same scheme and authority as the other applinks. */
    @JvmStatic
    fun getBillingPageUri(): Uri =
        l5_2.c().buildUpon().path(DeeplinkPath.Billing.applinkPath).build()

    /**
     * Business funding is offered when the config's check allows it (the check, worked out on its
     * first call from the lead's state and cached, is the one Tools makes); a config that is not an
     * AppConfigManager reads as false.
     */
    @JvmStatic
    suspend fun businessFunding(appConfig: AppConfig): Boolean = appConfig.isBusinessFundingEnabled()

    /**
     * Queues and bookings are offered when the config's check allows access (the check, worked out
     * on its first call from the business's eligibility and cached, is the one Tools makes); a
     * config that is not an AppConfigManager reads as false.
     */
    @JvmStatic
    suspend fun canManageQueuesAndBookings(appConfig: AppConfig): Boolean = appConfig.isQueuesBookingsEnabled()

    /**
     * The Dojo card is offered when the config's spending check allows it (the check, worked out on
     * its first call from the card's activation state and cached, is the one Tools makes); a config
     * that is not an AppConfigManager reads as false.
     */
    @JvmStatic
    suspend fun dojoCard(appConfig: AppConfig): Boolean = appConfig.isSpendingEnabled()
}
