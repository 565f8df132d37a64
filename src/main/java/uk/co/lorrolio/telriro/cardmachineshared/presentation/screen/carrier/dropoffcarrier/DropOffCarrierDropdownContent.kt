/*
 * Draws a read-only dropdown for picking a carrier, anchored to the exposed menu box. A text field
 * shows the current label, and a menu below it lists each carrier by name and description. Three
 * shared states tie the pieces together: the selected label, the expanded flag, and the last
 * interaction, which is what opens the menu. The field's measured size sets the menu width. The
 * index chooses the string resource and the variants handed to the setter, toggle and dismiss
 * helpers.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.m_2
import androidx.compose.foundation.interaction.q_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.ui.dojo.theme.LocalThemeColors
import app.compose.lambdas.StateSetter
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity

@Composable
internal fun ExposedDropdownMenuBoxScope.DropOffCarrierDropdownContent(
    selectedLabelState: MutableState<String>,
    interactionSource: m_2,
    interactionState: MutableState<Any?>,
    expandedState: MutableState<Boolean>,
    carriers: List<UiCarrierOptionItemEntity>,
    onItemSelected: (UiCarrierOptionItemEntity) -> Unit,
    index: Int,
) {
    // Keeps its initial value until the positioning callback below writes the field's size after
    // layout, so the menu width follows the laid-out field.
    val textFieldSize = remember {
        mutableStateOf(a0.f_2(0L))
    }

    val modifier = Modifier
    // Anchors the field to the menu box and records its size after each layout. The setter is
    // remembered without keys, so its target state and index-chosen variant are fixed at first
    // composition.
    val menuModifier = modifier.menuAnchor().onGloballyPositioned(
        remember {
            StateSetter(
                textFieldSize,
                when (index) {
                    0 -> 1
                    else -> 7
                },
            )
        },
    )

    // Index 0 uses the courier label resource, and any other index reuses the refund reason label
    // resource.
    val label = AnnotatedString(
        g5_2.h(
            currentComposer,
            when (index) {
                0 -> R.string.card_machines_return_drop_off_courier_options_select_courier_label
                else -> R.string.transactions_refund_transaction_refund_reason_dropdown_label
            },
        ),
    )

    // Passes the selected text, its remembered setter, the anchored modifier, an empty string and
    // the label, read-only and with the shared interaction source. The setter is rebuilt only when
    // the label state object changes.
    n8_2.a(
        selectedLabelState.value,
        remember(selectedLabelState) {
            StateSetter(
                selectedLabelState,
                when (index) {
                    0 -> 2
                    else -> 8
                },
            )
        },
        menuModifier,
        "",
        label,
        interactionSource = interactionSource,
        readOnly = true,
        trailingIcon = {
            DropOffCarrierToggleContent(
                expandedState,
                when (index) {
                    // Toggle variant 0 is used for the first index and variant 2 otherwise, and
                    // both receive expandedState, the same flag the menu reads.
                    0 -> 0
                    else -> 2
                },
            )
        },
    )

    // Opens the menu once the field reports the matching interaction
    if (!expandedState.value) {
        // This runs only while the menu is collapsed, so a later change in the interaction never
        // closes the menu here; closing is left to the dismiss action and to item clicks. For
        // example, if the menu is collapsed and the interaction is q_2, the flag becomes true; any
        // other interaction leaves it false.
        expandedState.value = interactionState.value is q_2
    }

    val density = LocalDensity.current
    // Converts the stored width to dp with the current density so the menu matches the field. The
    // background colour comes from the theme colours, drawn with the G_2.a_2 shape.
    val dropdownModifier = modifier.width(
        with(density) { a0.f_2.d(textFieldSize.value.a).toDp() },
    ).background(
        com.google.android.gms.internal.mlkit_common.m_2.b(LocalThemeColors.current),
        G_2.a_2,
    )

    DropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = remember {
            // Remembered once, this receives the interaction source and the expanded flag, with
            // variant 0 or 2 picked by index.
            DropOffDismissAction(
                interactionSource,
                expandedState,
                when (index) {
                    0 -> 0
                    else -> 2
                },
            )
        },
        modifier = dropdownModifier,
    ) {
        // An empty list gives an open menu with no items. A click writes the carrier name to the
        // label, collapses the menu and then calls onItemSelected, so the callback runs after the
        // menu is already closed.
        carriers.forEach { option ->
            DropdownMenuItem(
                text = {
                    Column {
                        Text(text = option.name)
                        Text(text = option.description)
                    }
                },
                onClick = {
                    selectedLabelState.value = option.name
                    expandedState.value = false
                    onItemSelected(option)
                },
            )
        }
    }
}
