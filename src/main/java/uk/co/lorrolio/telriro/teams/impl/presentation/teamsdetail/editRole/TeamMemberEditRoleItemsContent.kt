package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.teams.entity.RolesDescriptionEntity

class TeamMemberEditRoleItemsContent(
    private val items: List<RolesDescriptionEntity>,
    private val onItemClicked: (RolesDescriptionEntity) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Renders one RoleOption per index in composer; scope and changed are not read, and an index
        // outside items throws.
        composeItem(composer) { RoleOption(items[index], onItemClicked) }
    }
}
