/*
 * Builds the virtual terminal entry for the homepage product list and decides whether the list
 * shows it. productItem reads the stored homepage location id and picks the deeplink from it.
 * isEnabled hands the location rules to isEnabledByLocation, which checks the
 * hasVirtualTerminalFeature flag on each location. reset returns a fresh TakeAPaymentItem tile.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import app.dorvonex.data.LocationEntity
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import app.homepage.ProductItem
import app.homepage.TakeAPaymentItem
import config.AppConfig
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.google.android.gms.internal.mlkit_vision_barcode.n6_2
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.homepage.data.products.util.isEnabledByLocation
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor

class VirtualTerminalProduct(
    private val appConfig: AppConfig,
    private val locationInteractor: GetHomepageLocationInteractor
) : AsyncSource<ProductItem> {
    override suspend fun productItem(): ProductItem {
        val locationId = locationInteractor.getHomePageLocationId()
        // Either of these two ids means all locations are selected. isEnabledByLocation checks the
        // same pair, so the two checks must stay in step.
        val allLocationsSelected = locationId == "allLocations" || locationId == "id-all-locations"
        // A single selected location opens its payment link screen straight on the virtual terminal
        val id = if (locationId != null && !allLocationsSelected) {
            O0_2.a(locationId).apply {
                putArgument(true, "navigateToCreateVirtualTerminalPayment")
            }.build()
        } else {
            // This branch runs when no id is stored, which happens after account sync or logout,
            // or when an all-locations id is stored.
            n6_2.c("PaymentLink", false, true, false, 10)
        }
        return ProductItem(
            title = StringResource(R.string.home_list_virtual_terminal),
            description = StringResource(R.string.home_list_virtual_terminal_description),
            icon = R.drawable.ic_dialpad,
            deeplink = id,
            1,
            clickTrackingAction = "selectedVirtualTerminal",
            viewTrackingAction = "seenVirtualTerminal",
            tile = TakeAPaymentItem(),
            testTag = "homepage_list_item_virtual_terminal_card"
        )
    }

    /**
     * The product shows when the stored location has the feature. With all locations selected, the
     * user must be a beta tester and at least one preloaded location must have it.
     */
    override suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean = isEnabledByLocation(
        locationInteractor = locationInteractor,
        appConfig = appConfig,
        locations = preLoadData.locations,
        isEnabled = LocationEntity::hasVirtualTerminalFeature
    )

    override fun reset() = TakeAPaymentItem()
}
