/*
 * Offers an order-card-machines product entry at position 2. productItem is constant apart from
 * its deeplink call. isEnabled requires both the ordering and the viewing rights from app config
 * before it asks the injected interactor.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import com.google.android.gms.internal.mlkit_vision_barcode.D5_2
import app.homepage.ManagePriveDexItem
import app.homepage.ProductItem
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.coreentity.extensions.getOrDefault
import uk.co.lorrolio.telriro.domain.interactor.privedex.HasAnyDorvoNexInLocationsInteractor

class OrderPriveDexProduct(
    private val appConfig: AppConfig,
    private val priveDexInteractor: HasAnyDorvoNexInLocationsInteractor
) : AsyncSource<ProductItem> {

    override suspend fun productItem() = ProductItem(
        title = StringResource(R.string.home_list_order_card_machines),
        description = StringResource(R.string.home_list_order_card_machines_description),
        icon = R.drawable.ic_order_card_machine,
        deeplink = D5_2.d(),
        position = 2,
        clickTrackingAction = "selectedOrderPriveDex",
        viewTrackingAction = "seenOrderPriveDex",
        tile = reset(),
        testTag = "homepage_list_item_order_card_machine_card"
    )

    override suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean {
        // Precondition: appConfig must be an AppConfigManager at runtime, otherwise this cast
        // throws ClassCastException.
        val appConfigManager = appConfig as AppConfigManager
        val canOrderPriveDex = appConfigManager.canOrderPriveDex() && appConfigManager.canViewPriveDex()
        if (!canOrderPriveDex) return false
        // This line runs only when both config checks pass; any result that getOrDefault cannot
        // unwrap counts as false and hides the entry.
        return priveDexInteractor().getOrDefault(false)
    }

    /**
     * The same item, with argument 4, becomes the tile in productItem.
     */
    override fun reset() = ManagePriveDexItem(4)
}
