/*
 * Supplies the team members entry for the homepage list. productItem returns a ProductItem at
 * position 0 with a ManagePermissionsItem tile. isEnabled returns appConfig.canViewTeamMembers
 * unchanged and never reads the preload data.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import uk.co.lorrolio.telriro.R
import config.AppConfig
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import app.homepage.ManagePermissionsItem
import app.homepage.ProductItem
import presentation.ui.text.StringResource

class ViewTeamMembersProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        return ProductItem(
            title = StringResource(R.string.home_list_view_team_members),
            description = StringResource(R.string.home_list_view_team_members_description),
            icon = R.drawable.ic_people,
            deeplink = u5_2.b(),
            position = 0,
            clickTrackingAction = "selectedViewTeamMembers",
            viewTrackingAction = "seenViewTeamMembers",
            tile = reset(),
            testTag = "homepage_list_item_view_team_members_card"
        )
    }

    override suspend fun isEnabled(data: ProductsPreLoadData): Boolean {
        return appConfig.canViewTeamMembers()
    }

    /**
     * A new ManagePermissionsItem is built with no arguments on every call, so the ProductItems
     * that productItem returns never share a tile instance.
     */
    override fun reset(): ManagePermissionsItem {
        return ManagePermissionsItem()
    }

}
