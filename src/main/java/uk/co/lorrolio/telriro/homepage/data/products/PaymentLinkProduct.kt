/*
 * Builds a payment-links product entry at position 0, the same position that PaymentsProduct uses.
 * productItem picks a deeplink from the homepage location id. isEnabled hands the shared location
 * check a selector for each location's isPaymentLinksEnabled flag.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.google.android.gms.internal.mlkit_vision_barcode.n6_2
import app.homepage.ProductItem
import app.homepage.TakeAPaymentItem
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor
import uk.co.lorrolio.telriro.homepage.data.products.util.isEnabledByLocation

class PaymentLinkProduct(
    private val appConfig: AppConfig,
    private val homepageInteractor: GetHomepageLocationInteractor
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        // construct deep link
        val homePageLocationId = homepageInteractor.getHomePageLocationId()
        // Ids are compared exactly, so variants with different casing fall through to the
        // per-location branch.
        val isAllLocations = homePageLocationId == "allLocations" || homePageLocationId == "id-all-locations"
        // A null id or either of the two ids above gives the n6_2.c link; any other id, such as
        // "loc-1", goes to the else branch.
        val deeplink = if (homePageLocationId == null || isAllLocations) {
            n6_2.c("PaymentLink", true, false, false, 12)
        } else {
            // deep link to the homepage location that opens payment link creation
            with(O0_2.a(homePageLocationId)) {
                // Example: "loc-1" yields O0_2.a("loc-1") with navigateToCreatePaymentLink=true,
                // and then buildUri() produces the deeplink.
                appendParam(key = "navigateToCreatePaymentLink", value = true)
                buildUri()
            }
        }

        return ProductItem(
            title = StringResource(R.string.home_list_payment_links),
            description = StringResource(R.string.home_list_payment_links_description),
            icon = R.drawable.ic_link,
            deeplink = deeplink,
            position = 0,
            clickTrackingAction = "selectedPaymentLinks",
            viewTrackingAction = "seenPaymentLinks",
            tile = reset(),
            testTag = "homepage_list_item_payment_link_card"
        )
    }

    /**
     * Unlike PaymentsProduct, visibility depends on the pre-loaded locations, read through the
     * IS_PAYMENT_LINKS_ENABLED selector.
     */
    override suspend fun isEnabled(preLoadData: ProductsPreLoadData) =
            isEnabledByLocation(
                    homepageInteractor,
                    appConfig,
                    preLoadData.locations,
                    ItemFieldSelector(ItemFieldSelector.IS_PAYMENT_LINKS_ENABLED)
            )

    override fun reset() = TakeAPaymentItem()
}
