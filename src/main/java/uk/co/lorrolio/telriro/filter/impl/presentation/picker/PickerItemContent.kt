/*
 * Renders one entry of a lazy list, with the row type chosen by mode. Mode 0 passes the model and
 * callback directly to a section row. Any other mode adds a 16 spacer above a toggle row, whose
 * callback is a remembered CallbackAdapter.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.ui.dojo.components.Spacers

/**
 * Lazy list item content: mode 0 shows a [PickerSection], any other mode a spaced [ToggleState] row.
 */
internal class PickerItemContent(
    private val mode: Int,
    private val callback: Function1<*, *>,
    private val model: Any?,
) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The body is skipped only when changed has bit 0x10 set and bit 0x1 clear while
                // the composer is skipping. For example, 16 skips, but 17 runs the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PickerRows.SectionRow(model as PickerSection, callback, composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacers.VerticalSpacer(16, composer, 6)
                    composer.startReplaceGroup(339229347)
                    val callbackChanged = composer.changed(callback)
                    val toggleState = model as ToggleState
                    // The adapter is rebuilt if either the callback or the toggle state changed.
                    val invalid = callbackChanged or composer.changed(toggleState)
                    var onToggle = composer.rememberedValue()
                    if (invalid || onToggle === Composer.Empty) {
                        // Mode 1 of CallbackAdapter casts its argument to ToggleState, then calls
                        // callback with the captured toggleState rather than with that argument.
                        onToggle = CallbackAdapter(callback as (ToggleState) -> Unit, toggleState, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceGroup()
                    PickerRows.ToggleRow(toggleState, onToggle as Function1<*, *>, composer, 0)
                }
            }
        }
    }
}
