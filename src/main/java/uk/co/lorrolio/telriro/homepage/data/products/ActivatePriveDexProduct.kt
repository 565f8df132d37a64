/*
 * Describes the homepage tile that opens the QR-code camera flow for activating card machines. The
 * tile is enabled only when the app config allows viewing PriveDex. The repository calls isEnabled
 * first. For enabled sources it then calls reset to choose the group and productItem to build the
 * row.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import android.net.Uri
import config.AppConfig
import app.homepage.ManagePriveDexItem
import app.homepage.ProductItem
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

class ActivatePriveDexProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {
    /**
     * Built from fixed values on each call, so nothing in the item depends on the loaded
     * locations.
     */
    override suspend fun productItem() = ProductItem(
        StringResource(R.string.home_list_activate_card_machines),
        StringResource(R.string.home_list_activate_card_machines_description),
        R.drawable.ic_qr_code_black,
        Uri.parse("dojo://applink/qrcode-camera-machine-activation"),
        0,
        "selectedActivatePriveDex",
        "seenActivatePriveDex",
        ManagePriveDexItem(1),
        "homepage_list_item_activate_card_machines_card"
    )

    override suspend fun isEnabled(dependencies: ProductsPreLoadData): Boolean {
        // The dependencies argument is ignored. The cast throws ClassCastException unless
        // appConfig is an AppConfigManager.
        return with(appConfig as AppConfigManager) {
            canViewPriveDex()
        }
    }

    /**
     * This grouping key is not the ManagePriveDexItem passed to productItem.
     */
    override fun reset() = ManagePriveDexItem(4)
}
