/*
 * Describes the homepage tile that deep-links to adding a team member. It is enabled only when the
 * config grants both viewing and managing team members. Its reset value serves as the repository's
 * grouping key and also fills the header field inside the built item.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import android.net.Uri
import config.AppConfig
import app.homepage.ManagePermissionsItem
import app.homepage.ProductItem
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

class AddTeamMembersProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {
    override suspend fun productItem() = ProductItem(
        StringResource(R.string.home_list_add_team_members),
        StringResource(R.string.home_list_add_team_members_description),
        R.drawable.ic_people_add,
        Uri.Builder()
            .scheme("dojo")
            .authority("applink")
            .path("add_team_member")
            .build(),
        1,
        "selectedAddTeamMembers",
        "seenAddTeamMembers",
        reset(),
        "homepage_list_item_add_team_members_card"
    )

    override suspend fun isEnabled(dependencies: ProductsPreLoadData): Boolean {
        return with(appConfig as AppConfigManager) {
            // Both permissions are required, and the management check is skipped when viewing is
            // denied. The cast fails with ClassCastException for any other AppConfig type.
            canViewTeamMembers() && canManageTeamMembers()
        }
    }

    /**
     * Returns a new instance on each call, so groupBy merges products only when these instances
     * compare equal.
     */
    override fun reset() = ManagePermissionsItem()
}
