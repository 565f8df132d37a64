package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.runtime.Composer;

import functions.ComposeFunction2;
import functions.OneArgAction;

/**
 * Re-runs OptionList with the nine captured values. Every variant branch makes the same call.
 */
public final class PickerScreenWrapper implements ComposeFunction2 {
    public final int variant;
    public final androidx.compose.ui.q_2 modifier;
    public final PickerState pickerState;
    public final ComposeFunction2 optionContent;
    public final ComposeFunction2 groupContent;
    public final ComposeFunction2 footerContent;
    public final OneArgAction onOptionClick;
    public final OneArgAction onGroupClick;
    public final OneArgAction onChildClick;
    public final OneArgAction onConfirm;
    public final int changed;

    /**
     * The three content parameters share one type and the four callbacks share another. Swapping
     * two of them here or in the OptionList call compiles and misroutes silently. Keep the order
     * optionContent, groupContent, footerContent, then onOptionClick, onGroupClick, onChildClick,
     * onConfirm.
     */
    public PickerScreenWrapper(androidx.compose.ui.q_2 modifier, PickerState pickerState, ComposeFunction2 optionContent,
            ComposeFunction2 groupContent, ComposeFunction2 footerContent, OneArgAction onOptionClick,
            OneArgAction onGroupClick, OneArgAction onChildClick, OneArgAction onConfirm, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.pickerState = pickerState;
        this.optionContent = optionContent;
        this.groupContent = groupContent;
        this.footerContent = footerContent;
        this.onOptionClick = onOptionClick;
        this.onGroupClick = onGroupClick;
        this.onChildClick = onChildClick;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                {
                    // A null or non-Integer second argument throws on the next line, before
                    // OptionList runs. Its numeric value is ignored.
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Uses the flags captured at construction with bit 0 set, not the value passed
                    // to invoke.
                    int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                    OneArgAction onChildClick = this.onChildClick;
                    OneArgAction onConfirm = this.onConfirm;
                    PickerScreenKt.OptionList(this.modifier, this.pickerState, this.optionContent, this.groupContent,
                            this.footerContent, this.onOptionClick, this.onGroupClick, onChildClick, onConfirm, composer,
                            flags);
                    return kotlin.x_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                    OneArgAction onChildClick = this.onChildClick;
                    OneArgAction onConfirm = this.onConfirm;
                    PickerScreenKt.OptionList(this.modifier, this.pickerState, this.optionContent, this.groupContent,
                            this.footerContent, this.onOptionClick, this.onGroupClick, onChildClick, onConfirm, composer,
                            flags);
                    return kotlin.x_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                    OneArgAction onChildClick = this.onChildClick;
                    OneArgAction onConfirm = this.onConfirm;
                    PickerScreenKt.OptionList(this.modifier, this.pickerState, this.optionContent, this.groupContent,
                            this.footerContent, this.onOptionClick, this.onGroupClick, onChildClick, onConfirm, composer,
                            flags);
                    return kotlin.x_2.a;
                }
        }
    }
}
