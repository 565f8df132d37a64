/*
 * Describes the business-funding entry on the homepage list. productItem builds a ProductItem with
 * its text, icon, deep link, list position and tracking names. isEnabled decides from the app
 * config whether the entry is shown, and reset supplies the tile. Because productItem calls reset,
 * each item it builds carries a new GrowYourBusinessItem tile.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import app.homepage.GrowYourBusinessItem
import app.homepage.HomeTileItem
import app.homepage.ProductItem
import security.conscrypt.DeepLinks
import productsource.AsyncSourceProduct
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingCategory
import com.google.android.gms.internal.mlkit_vision_barcode.k5_2

class BusinessFundingProduct(
    private val appConfig: AppConfig,
) : AsyncSourceProduct {
    override suspend fun productItem(): ProductItem =
        ProductItem(
            title = StringResource(id = R.string.home_list_business_funding),
            description = StringResource(id = R.string.home_list_business_funding_description),
            icon = R.drawable.ic_money,
            deeplink = k5_2.b(
                BusinessFundingCategory.TRANSACTION,
                null,
                null,
                false,
            ),
            position = 0,
            clickTrackingAction = "selectedBusinessFunding",
            viewTrackingAction = "seenBusinessFunding",
            tile = reset(),
            testTag = "homepage_list_item_business_funding_card",
        )

    /**
     * preLoadData is not read, so visibility depends only on DeepLinks.businessFunding for the
     * current app config.
     */
    override suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean =
        DeepLinks.businessFunding(appConfig)

    override fun reset(): HomeTileItem =
        GrowYourBusinessItem()
}
