/*
 * Restart lambda for the option list composable. It captures the modifier, the picker state, three
 * content lambdas, four click callbacks and the original change mask. On invoke it passes all of
 * them back to OptionList with the supplied composer. Every variant makes the identical call, so
 * the list is rendered the same way whatever variant the caller passes.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class PickerScreenWrapper implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final PickerState pickerState;
    /**
     * The three Function2 fields are composable content lambdas forwarded unchanged, and this
     * class never invokes them itself.
     */
    public final Function2 optionContent;
    public final Function2 groupContent;
    public final Function2 footerContent;
    /**
     * The four Function1 callbacks are forwarded in the fixed order option, group, child, confirm,
     * which must match the parameter order of OptionList.
     */
    public final Function1 onOptionClick;
    public final Function1 onGroupClick;
    public final Function1 onChildClick;
    public final Function1 onConfirm;
    /**
     * This is the mask from the first OptionList call. On restart it is sent with bit 0 set, so
     * for example 8 becomes 9 before updateChangedFlags.
     */
    public final int changed;

    public PickerScreenWrapper(androidx.compose.ui.Modifier modifier, PickerState pickerState, Function2 optionContent,
            Function2 groupContent, Function2 footerContent, Function1 onOptionClick,
            Function1 onGroupClick, Function1 onChildClick, Function1 onConfirm, int changed, int variant) {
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
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The boxed incoming mask is only cast and dereferenced, so a null value fails
                    // here. Its value never reaches OptionList.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function1 onChildClick = this.onChildClick;
                    Function1 onConfirm = this.onConfirm;
                    PickerScreenKt.OptionList(this.modifier, this.pickerState, this.optionContent, this.groupContent,
                            this.footerContent, this.onOptionClick, this.onGroupClick, onChildClick, onConfirm, composer,
                            flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function1 onChildClick = this.onChildClick;
                    Function1 onConfirm = this.onConfirm;
                    PickerScreenKt.OptionList(this.modifier, this.pickerState, this.optionContent, this.groupContent,
                            this.footerContent, this.onOptionClick, this.onGroupClick, onChildClick, onConfirm, composer,
                            flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function1 onChildClick = this.onChildClick;
                    Function1 onConfirm = this.onConfirm;
                    PickerScreenKt.OptionList(this.modifier, this.pickerState, this.optionContent, this.groupContent,
                            this.footerContent, this.onOptionClick, this.onGroupClick, onChildClick, onConfirm, composer,
                            flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
