/*
 * Draws one of two pieces of the add-role screen as a composable function object, and what its two
 * Any? fields hold depends on kind. Kind 0 builds a column with a role description and a
 * learn-more button, and the role decides which description text is shown. Any other kind draws a
 * chevron icon, and clicking it runs a remembered RoleAddOnClickAction built from the callback and
 * the item. Each field is cast where it is used, so the caller must pass values of the types that
 * the chosen branch expects.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.O3_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.ResourceIcon
import com.ui.dojo.components.TextButton
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

class RoleContentLambda(
    val role: Any?,
    val kind: Int,
    val onLearnMoreClick: Any?,
) : @Composable () -> Unit {
    // kind 0 draws the role help banner; any other kind draws the item's chevron,
    // where role holds the click callback and onLearnMoreClick the item
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Viewer picks the custom-roles body, and any other role, null included, falls
                    // through to the manager-role body.
                    val description = when (role as CustomerRole?) {
                        CustomerRole.Viewer -> g5_2.h(currentComposer, R.string.team_add_member_help_banner_custom_roles_body)
                        else -> g5_2.h(currentComposer, R.string.team_add_member_help_banner_manager_role_body)
                    }

                    // The padding is 16 on the start, top and end sides and 8 below, so the gap
                    // before the button is tighter.
                    Text(
                        text = description,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 8.dp,
                        ),
                        style = O3_2.a.current.bodyMedium
                    )

                    // The test tag lets UI tests find this button, and a click runs
                    // onLearnMoreClick.
                    TextButton(
                        text = g5_2.h(currentComposer, R.string.team_add_member_help_banner_action),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                bottom = 8.dp,
                            )
                            .testTag("add_team_member_role_banner_learn_more_button"),
                        onClick = onLearnMoreClick as () -> Unit,
                    )
                }
            }
            else -> {
                val onItemClick = role as (CustomerRole) -> Unit
                val item = onLearnMoreClick as RolesDescriptionEntity
                ResourceIcon(
                    resource = R.drawable.ic_outline_chevron_right_24px,
                    modifier = Modifier.clickable(
                        onClick = remember(onItemClick, item) {
                            // The action is keyed on the callback and the item, so recompositions
                            // reuse it, and it is rebuilt only when either of them changes.
                            RoleAddOnClickAction(onItemClick, item, 1) as () -> Unit
                        }
                    ),
                    tint = y_2(y_2.k),
                )
            }
        }
    }
}
