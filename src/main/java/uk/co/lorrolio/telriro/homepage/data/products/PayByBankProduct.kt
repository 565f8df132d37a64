/*
 * Builds a pay-by-bank product entry whose deeplink depends on the location id chosen for the
 * homepage. isEnabled delegates to the shared location check, passing a selector that reads each
 * location's isPayByBankEnabled flag. The structure mirrors PaymentLinkProduct and differs in its
 * texts, link parameters and position.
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

class PayByBankProduct(
    private val appConfig: AppConfig,
    private val homepageInteractor: GetHomepageLocationInteractor
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        // construct deep link
        val homePageLocationId = homepageInteractor.getHomePageLocationId()
        // Either of these two ids, like a null id, takes the n6_2.c link below instead of a
        // per-location one; both are matched exactly.
        val isAllLocations = homePageLocationId == "allLocations" || homePageLocationId == "id-all-locations"
        val deeplink = if (homePageLocationId == null || isAllLocations) {
            n6_2.c("PaymentLink", false, false, true, 6)
        } else {
            // Example: id "loc-1" gives O0_2.a("loc-1") with navigateToCreatePayByBank=true
            // appended before buildUri().
            with(O0_2.a(homePageLocationId)) {
                appendParam(key = "navigateToCreatePayByBank", value = true)
                buildUri()
            }
        }
        // Position 3 is also used by CyteVioProduct.
        return ProductItem(
            title = StringResource(R.string.home_list_pay_by_bank),
            description = StringResource(R.string.home_list_pay_by_bank_description),
            icon = R.drawable.ic_bank,
            deeplink = deeplink,
            position = 3,
            clickTrackingAction = "selectedPayByBank",
            viewTrackingAction = "seenPayByBank",
            tile = reset(),
            testTag = "homepage_list_item_pay_by_bank_card"
        )
    }

    /**
     * ItemFieldSelector maps IS_PAY_BY_BANK_ENABLED to LocationEntity.isPayByBankEnabled; the
     * pre-loaded locations are passed along with app config.
     */
    override suspend fun isEnabled(preLoadData: ProductsPreLoadData) =
            isEnabledByLocation(
                    homepageInteractor,
                    appConfig,
                    preLoadData.locations,
                    ItemFieldSelector(ItemFieldSelector.IS_PAY_BY_BANK_ENABLED)
            )

    /**
     * Also supplies the tile in productItem.
     */
    override fun reset() = TakeAPaymentItem()
}
