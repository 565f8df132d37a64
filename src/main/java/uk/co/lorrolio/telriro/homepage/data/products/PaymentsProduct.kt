/*
 * Supplies a payments product entry whose content is fixed apart from the deeplink, which is built
 * from O0_2 with a null argument. Its visibility comes from app config alone.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import app.homepage.ManagePaymentsItem
import app.homepage.ProductItem
import productaccess.isPaymentsEnabled
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R

class PaymentsProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {

    override suspend fun productItem() = ProductItem(
        title = StringResource(R.string.home_list_payments),
        description = StringResource(R.string.home_list_payments_description),
        icon = R.drawable.ic_money,
        deeplink = O0_2.a(null).buildUri(),
        position = 0,
        clickTrackingAction = "selectedPayments",
        viewTrackingAction = "seenPayments",
        tile = reset(),
        testTag = "homepage_list_item_payments_card"
    )

    /**
     * preLoadData is ignored, so the entry shows or hides regardless of which locations were
     * loaded.
     */
    override suspend fun isEnabled(preLoadData: ProductsPreLoadData) = isPaymentsEnabled(appConfig)

    /**
     * Also supplies the tile in productItem.
     */
    override fun reset() = ManagePaymentsItem()
}
