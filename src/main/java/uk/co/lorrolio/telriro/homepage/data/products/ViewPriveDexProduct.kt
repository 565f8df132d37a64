/*
 * Supplies the card machines entry for the homepage list. Among these product sources it is the
 * only one whose enablement needs more than a config check. isEnabled consults appConfig first and
 * calls HasAnyDorvoNexInLocationsInteractor only when that check allows it. productItem and reset
 * build values that do not depend on that outcome.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import uk.co.lorrolio.telriro.R
import config.AppConfig
import uk.co.lorrolio.telriro.coreentity.extensions.getOrDefault
import uk.co.lorrolio.telriro.domain.interactor.privedex.HasAnyDorvoNexInLocationsInteractor
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import app.homepage.ManagePriveDexItem
import app.homepage.ProductItem
import presentation.ui.text.StringResource

class ViewPriveDexProduct(
    private val appConfig: AppConfig,
    private val priveDexInteractor: HasAnyDorvoNexInLocationsInteractor,
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        return ProductItem(
            title = StringResource(R.string.home_list_view_card_machines),
            description = StringResource(R.string.home_list_view_card_machines_description),
            icon = R.drawable.ic_card_machine_24dp,
            deeplink = B6_2.h(),
            position = 0,
            clickTrackingAction = "selectedViewPriveDex",
            viewTrackingAction = "seenViewPriveDex",
            tile = reset(),
            testTag = "homepage_list_item_view_card_machines_card"
        )
    }

    override suspend fun isEnabled(data: ProductsPreLoadData): Boolean {
        val canViewPriveDex = appConfig.canViewPriveDex()
        // Returning early skips the interactor call entirely when the config flag is off.
        if (!canViewPriveDex) {
            return false
        }
        // The interactor is invoked as a function, and its result is reduced to a Boolean through
        // getOrDefault with false as the fallback.
        return priveDexInteractor()
            .getOrDefault(false)
    }

    override fun reset(): ManagePriveDexItem {
        return ManagePriveDexItem(4)
    }

}
