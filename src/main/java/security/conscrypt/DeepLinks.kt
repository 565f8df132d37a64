package security.conscrypt

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2
import config.AppConfig
import featureavailability.isBusinessFundingEnabled
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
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
     * Queues and bookings are offered when the last check of the config allowed access; a config
     * that is not an AppConfigManager, or one never checked, reads as false.
     */
    @JvmStatic
    fun canManageQueuesAndBookings(appConfig: AppConfig): Boolean =
        (appConfig as? AppConfigManager)?.cachedCanAccessQueues == true

    /**
     * The Dojo card is offered when the last check of the config allowed spending; a config that
     * is not an AppConfigManager, or one never checked, reads as false.
     */
    @JvmStatic
    fun dojoCard(appConfig: AppConfig): Boolean =
        (appConfig as? AppConfigManager)?.cachedCanViewSpending == true
}
