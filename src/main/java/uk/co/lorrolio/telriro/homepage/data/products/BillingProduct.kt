/*
 * Describes the billing tile, which opens the billing page deep link. It is enabled only when the
 * config allows billing and the locations check gives a definite answer that the merchant lacks
 * multiple locations. Its reset value groups it in the repository and also fills the item's header
 * field.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import app.homepage.ManageCashflowItem
import app.homepage.ProductItem
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import security.conscrypt.DeepLinks
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor

class BillingProduct(
    private val appConfig: AppConfig,
    private val locationsChecker: HasMultipleLocationsInteractor
) : AsyncSource<ProductItem> {
    /**
     * The link is taken from DeepLinks.getBillingPageUri() each time an item is built.
     */
    override suspend fun productItem() = ProductItem(
        StringResource(R.string.home_list_billing),
        StringResource(R.string.home_list_billing_description),
        R.drawable.ic_file_billing,
        DeepLinks.getBillingPageUri(),
        2,
        "selectedBilling",
        "seenBilling",
        reset(),
        "homepage_list_item_billing_card"
    )

    override suspend fun isEnabled(dependencies: ProductsPreLoadData): Boolean {
        return with(appConfig as AppConfigManager) {
            // Without billing permission the locations check never runs. Otherwise a failed or
            // empty result makes getOrNull() return null, and null == false is false, so the tile
            // stays hidden. Only a known false shows it.
            if (!canViewBilling()) {
                false
            } else {
                // Only shown when the merchant is known to have a single location
                locationsChecker.hasMultipleLocations().getOrNull() == false
            }
        }
    }

    /**
     * Any product returning an equal value lands in the same group under this header.
     */
    override fun reset() = ManageCashflowItem(2)
}
