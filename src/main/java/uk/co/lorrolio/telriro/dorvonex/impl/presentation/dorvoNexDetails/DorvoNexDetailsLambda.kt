/*
 * Wraps three small composable layouts in one object that Compose can call as a function. Each
 * secondary constructor picks a `kind` tag and stores its text or entity and its handler as
 * untyped fields. When called, `invoke` passes the composer and change flags to the stored `body`
 * lambda, which runs `Content`. `Content` switches on the tag and casts the fields back to their
 * real types. Kind 0 draws a warning with an optional action link, kind 1 draws a permission
 * checkbox, and any other value draws a reset and apply button row.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import com.ui.dojo.components.FilledButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Checkbox
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.MediumSpacer
import com.ui.dojo.components.highEmphasisAlpha
import com.ui.dojo.theme.LocalDojoColors
import app.teams.entity.PermissionEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda

/**
 * The constructor is private, so only the secondary constructors below can set `kind`. Each of
 * them pairs its tag with the field types that the matching branch of `Content` casts to.
 */
class DorvoNexDetailsLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val content: Any,
    private val callback: Any
) : (Composer, Int) -> Unit {

    /**
     * In this variant `content` holds the apply action and `callback` holds the reset action.
     * `enabled` affects only the reset button.
     */
    constructor(callback: () -> Unit, content: () -> Unit, enabled: Boolean) : this(2, enabled, content, callback)

    constructor(content: String, enabled: Boolean, callback: () -> Unit) : this(0, enabled, content, callback)

    /**
     * `enabled` turns the whole checkbox on or off. It does not affect whether the box is ticked.
     */
    constructor(content: PermissionEntity, callback: (PermissionEntity) -> Unit, enabled: Boolean) :
        this(1, enabled, content, callback)

    /**
     * This lambda is built once per instance, and it is the target of the cast in `invoke`.
     */
    private val body: @Composable () -> Unit = { Content() }

    // A composable lambda is compiled to a function of the composer and the change flags
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Tag 2 and any unexpected tag both fall into the `else` button-row branch.
        when (kind) {
            0 -> {
                Row(modifier = Modifier.padding(top = 16.dp)) {
                    DojoComponents.ResourceIcon(
                        resId = R.drawable.ic_warning_amber_alt_24px,
                        modifier = Modifier.padding(start = 16.dp, end = 12.dp)
                    )
                    Column(modifier = Modifier.padding(end = 16.dp)) {
                        Text(
                            text = content as String,
                            color = LocalContentColor.current.copy(alpha = DojoComponents.highEmphasisAlpha),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The action link only appears when `enabled` is true, and tapping it runs
                        // `callback`.
                        if (enabled) {
                            DojoComponents.MediumSpacer(verticalPadding = 14.dp)
                            Text(
                                text = stringResource(id = R.string.card_machines_card_machine_details_supervisor_code_action),
                                modifier = Modifier.clickable(onClick = callback as () -> Unit),
                                color = LocalDojoColors.current.primary,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        // This bottom spacer is always drawn, so the gap below the text stays the
                        // same whether or not the link is shown.
                        DojoComponents.MediumSpacer(verticalPadding = 14.dp)
                    }
                }
            }
            1 -> {
                val entity = content as PermissionEntity
                // The box shows `entity.enabled` and is never toggled locally. Each change passes
                // the new checked value to a `DispatchLambda` built from `callback`, 15 and
                // `entity`. The box only redraws when a new entity arrives.
                Checkbox(
                    checked = entity.enabled,
                    onCheckedChange = { checked -> DispatchLambda(callback as (PermissionEntity) -> Unit, 15, entity)(checked) },
                    modifier = Modifier.testTag("role_permissions_item_checkbox"),
                    enabled = enabled
                )
            }
            else -> {
                Row(
                    modifier = Modifier
                        .background(LocalDojoColors.current.surface)
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons use weight 1f, so they split the row width equally around the
                    // 24dp spacer. Only reset can be disabled.
                    OutlinedButton(
                        text = stringResource(id = R.string.team_edit_role_reset_action),
                        modifier = Modifier.weight(1f),
                        enabled = enabled,
                        onClick = callback as () -> Unit
                    )
                    DojoComponents.MediumSpacer(horizontalPadding = 24.dp)
                    // The apply button runs the `content` lambda and is always enabled.
                    FilledButton(
                        text = stringResource(id = R.string.team_edit_role_apply_action),
                        modifier = Modifier.weight(1f),
                        onClick = content as () -> Unit
                    )
                }
            }
        }
    }
}
