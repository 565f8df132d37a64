/*
 * Describes the queues-and-bookings entry on the homepage. productItem builds its list item.
 * isEnabled shows the entry only when DeepLinks allows the screen and the QUEUES_BOOKINGS flag is
 * on. reset yields a VirtualQueuesItem tile with its own label and test tag, and productItem
 * embeds that tile.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import app.featureflags.FeatureFlags as FeatureFlagManager
import app.homepage.HomeTileItem
import app.homepage.ProductItem
import app.homepage.VirtualQueuesItem
import security.conscrypt.DeepLinks
import productsource.AsyncSourceProduct
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import com.google.android.gms.internal.mlkit_vision_barcode.Q7_2

class ManageQueuesAndBookingsProduct(
    private val appConfig: AppConfig,
    private val featureFlagManager: FeatureFlagManager,
) : AsyncSourceProduct {
    override suspend fun productItem(): ProductItem =
        ProductItem(
            title = StringResource(id = R.string.home_list_manage_queues_and_bookings),
            description = StringResource(id = R.string.home_list_manage_queues_and_bookings_description),
            icon = R.drawable.ic_restaurant,
            deeplink = Q7_2.b(),
            position = 0,
            clickTrackingAction = "selectedVirtualQueuesBookings",
            viewTrackingAction = "seenVirtualQueuesBookings",
            tile = reset(),
            testTag = "homepage_list_item_queues_bookings_card",
        )

    override suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean {
        val canAccessQabsScreen = DeepLinks.canManageQueuesAndBookings(appConfig)

        // The && short-circuits, so the feature flag is not queried when DeepLinks denies access.
        // preLoadData is never read.
        return canAccessQabsScreen && featureFlagManager.isEnabled(FeatureFlag.QUEUES_BOOKINGS)
    }

    /**
     * The tile's test tag differs from the list item's testTag, so UI tests can target each one
     * separately.
     */
    override fun reset(): HomeTileItem =
        VirtualQueuesItem(
            StringResource(id = R.string.home_list_virtual_qabs),
            "homepage_list_item_bookings_tile",
        )
}
