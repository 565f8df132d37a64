/*
 * Supplies the refunds entry for the homepage list. productItem builds a ProductItem from constant
 * resources and tracking names, with its tile taken from reset. isEnabled decides whether the
 * entry applies from AppConfig permission checks alone. It never reads its data argument, so the
 * result depends only on appConfig.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import uk.co.lorrolio.telriro.R
import config.AppConfig
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import app.homepage.ManagePaymentsItem
import app.homepage.ProductItem
import presentation.ui.text.StringResource

class RefundsProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        return ProductItem(
            title = StringResource(R.string.home_list_refunds),
            description = StringResource(R.string.home_list_refunds_description),
            icon = R.drawable.ic_compare_arrows,
            deeplink = H0_2.e(),
            position = 1,
            clickTrackingAction = "selectedRefunds",
            viewTrackingAction = "seenRefunds",
            tile = reset(),
            testTag = "homepage_list_item_refunds_card"
        )
    }

    override suspend fun isEnabled(data: ProductsPreLoadData): Boolean {
        // Either refund permission is enough. The face-to-face check runs only when
        // canRefundTransactions returns false.
        val canRefund = with(appConfig) {
            canRefundTransactions() || canRefundFaceToFaceTransactions()
        }
        return appConfig.canViewTransactions() && canRefund
    }

    override fun reset(): ManagePaymentsItem {
        return ManagePaymentsItem()
    }

}
