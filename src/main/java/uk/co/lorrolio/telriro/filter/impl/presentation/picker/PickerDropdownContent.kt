/*
 * Draws the content inside an exposed dropdown menu box: an anchor field whose edits go through a
 * remembered ForwardingCallback around updateStringValue, and a menu whose items come from
 * PickerMenuContent. The MutableState expanded ties the two together. The trailing icon and the
 * menu both read it, and it is set to true during composition when interaction holds a q_2 value.
 * The field, the dismiss action and the menu items all share one interactionSource.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import callbacks.ForwardingCallback
import colors.ThemeColors
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.ui.dojo.theme.ThemeLocals
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropdownDismissAction
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropdownIconContent

/**
 * Content of the ExposedDropdownMenuBox: the anchored text field and the menu with the options.
 */
internal class PickerDropdownContent(
    private val testTag: String,
    private val assistiveMessage: String?,
    private val fullScreenLabel: String,
    private val updateStringValue: Function1<*, *>,
    private val interactionSource: MutableInteractionSource,
    private val interaction: MutableState<*>,
    private val expanded: MutableState<Boolean>,
    private val options: ArrayList<*>,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the bits under mask 6 are clear, the composer is asked whether scope changed. Bit 8
        // picks changedInstance over changed, and the answer sets bit 4 if the scope changed or
        // bit 2 if it did not.
        if ((changed and 6) == 0) {
            val scopeChanged = if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
            dirty = changed or (if (scopeChanged) 4 else 2)
        }
        // The body is skipped only if dirty has bits 0x10 and 0x2 set and bit 0x1 clear, and the
        // composer is skipping. For example, changed 16 with an unchanged scope gives dirty 18,
        // and 18 and 0x13 is 18, so the body is skipped. Changed 0 gives dirty 2, so the body
        // runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val anchorModifier = ExposedDropdownMenuBoxScope.c(scope).testTag(testTag)
            val assistiveText = if (assistiveMessage != null) {
                androidx.compose.ui.text.TextStyle(6, assistiveMessage, null)
            } else {
                null
            }
            val placeholder = g5_2.h(composer, R.string.global_filters_selection_placeholder)
            composer.startReplaceGroup(-499643977)
            val callbackChanged = composer.changed(updateStringValue)
            // The wrapper is rebuilt only when updateStringValue changed or nothing is stored yet,
            // so the field keeps one instance while that function stays the same.
            var onValueChange = composer.rememberedValue()
            if (callbackChanged || onValueChange === Composer.Empty) {
                onValueChange = ForwardingCallback(updateStringValue, 8)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            val trailingIcon = androidx.compose.runtime.internal.b_2.c(
                -1909087820,
                DropdownIconContent(expanded, 1),
                composer,
            )
            n8_2.a(
                fullScreenLabel, onValueChange as Function1<*, *>, anchorModifier, placeholder, assistiveText, null, null,
                interactionSource, false, false, true, false, 0, null, trailingIcon, 0.0f, 0.0f, null, null, null,
                composer, 12582912, 24582, 1031008,
            )

            // Keep the menu open once the field has been pressed
            if (!expanded.value) {
                // This only switches expanded on. Nothing in this method sets it back to false.
                expanded.value = interaction.value is androidx.compose.foundation.interaction.q_2
            }
            val menuModifier = with(scope) { Modifier.exposedDropdownSize(true) }
            composer.startReplaceableGroup(2026645777)
            val colors = composer.consume(ThemeLocals.LocalColors) as ThemeColors
            composer.endReplaceableGroup()
            val backgroundModifier = menuModifier.background(m_2.b(colors, composer), RectangleShape)
            // This read comes after the update above, so a true written there already opens the
            // menu in this same pass.
            val isExpanded = expanded.value
            composer.startReplaceGroup(-499624135)
            var onDismissRequest = composer.rememberedValue()
            // This is created only when nothing is remembered, with no check for changed inputs.
            // It therefore keeps the interactionSource and expanded passed on the first
            // composition.
            if (onDismissRequest === Composer.Empty) {
                onDismissRequest = DropdownDismissAction(interactionSource, expanded, 1)
                composer.updateRememberedValue(onDismissRequest)
            }
            composer.endReplaceGroup()
            // The menu items come from PickerMenuContent, which gets the same options,
            // updateStringValue, interactionSource and expanded as the field.
            androidx.compose.material3.f_2.a(
                isExpanded, onDismissRequest as Function0<*>, backgroundModifier, 0L, null, null, null, 0L, 0.0f,
                0.0f, null,
                androidx.compose.runtime.internal.b_2.c(
                    1037194239,
                    PickerMenuContent(options, updateStringValue, interactionSource, expanded, 1),
                    composer,
                ),
                composer, 48, 48, 2040,
            )
        }
    }
}
