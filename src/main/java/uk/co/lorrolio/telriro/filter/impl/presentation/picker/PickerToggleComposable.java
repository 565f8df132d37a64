/*
 * Renders a tri-state checkbox for one group option and sends taps to onToggle with that option.
 * The checkbox state comes from the option's selection flags. The click handler is a remembered
 * PickerSelectionAction that is rebuilt only when the callback or the option changes. When the
 * changed flags show nothing changed and the composer can skip, the body is skipped entirely.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.form.field.GroupOption;

import kotlin.Unit;

import app.textfield.CheckboxKt;

public final class PickerToggleComposable implements Function2 {
    public PickerToggleComposable(final GroupOption option,
                                  final Function1 onToggle) {
        this.option = option;
        this.onToggle = onToggle;
    }

    public final GroupOption option;
    public final Function1 onToggle;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        androidx.compose.runtime.Composer composerImpl;

        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2
                && (composerImpl = composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            GroupOption option = this.option;

            // Full selection wins over partial. An option reporting both isSelected and
            // isPartiallySelected shows On, one reporting only partial shows Indeterminate, and
            // one reporting neither shows Off.
            ToggleableState toggleableState = option.isSelected() ? ToggleableState.On : option.isPartiallySelected() ? ToggleableState.Indeterminate : ToggleableState.Off;
            androidx.compose.runtime.Composer composerImpl1 = composer2;

            // The fixed-key replace group brackets the remembered handler. Its start and end must
            // stay paired around the rememberedValue lookup so the slot stays aligned between
            // compositions.
            composerImpl1.startReplaceGroup(88540385);

            Function1 onToggle = this.onToggle;

            boolean changedOnToggle = composerImpl1.changed(onToggle);
            changedOnToggle |= composerImpl1.changedInstance(option);

            Object value = composerImpl1.rememberedValue();

            if (changedOnToggle || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                PickerSelectionAction action = new PickerSelectionAction(onToggle, option, 1);

                value = action;

                composerImpl1.updateRememberedValue(value);
            }

            Function0 onClickAction = (Function0) value;

            composerImpl1.endReplaceGroup();

            CheckboxKt.triStateCheckbox(toggleableState, onClickAction, null, false, null, null, composerImpl1, 0, 60);
        }

        return Unit.INSTANCE;
    }
}
