/*
 * Composes a radio button for a captured UiDorvoNexItem, checked when the item reports selected.
 * Its click passes the item to onChange through a remembered DorvoNexActionTask.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;

import app.callbacks.UiDorvoNexItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DorvoNexToggleContent implements Function2 {
    public final UiDorvoNexItem state;
    public final Function1 onChange;

    public DorvoNexToggleContent(UiDorvoNexItem state, Function1 onChange) {
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        Composer skipComposer;
        // Skips when (Integer & 3) == 2 and the composer is skipping. Any other low-bit value
        // always draws the button.
        if ((((Number) o2).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            final UiDorvoNexItem item = state;
            // The selection is read before the remembered block, so the button shows the item's
            // state at this composition.
            boolean selected = item.isSelected();
            Composer composerImpl = composer;
            // This group must be closed by endReplaceGroup before RadioButton is composed, keeping
            // the group structure consistent between passes.
            composerImpl.startReplaceableGroup(1969423770);
            Function1 onChange = this.onChange;
            // The bitwise | runs both checks on every pass, rather than stopping at the first true
            // one.
            final boolean changed = composerImpl.changed(onChange) | composerImpl.changedInstance(item);
            Object value = composerImpl.rememberedValue();
            // A new click action is built only on a reported change to onChange or item, or when
            // J() returns Composer.Companion.getEmpty(); otherwise the stored one is reused.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new DorvoNexActionTask(onChange, item, 1);
                composerImpl.updateRememberedValue(value);
            }
            Function0 onClick = (Function0) value;
            composerImpl.endReplaceGroup();
            RadioButtonKt.RadioButton(selected, onClick, null, false, null, null, composerImpl, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
