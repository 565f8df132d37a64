/*
 * Click action for a dialog button: it runs the button's own onClick and then passes the dialog
 * state to DojoComponents.setFalse, taking the same steps for any variant.
 */
package uk.co.lorrolio.telriro.presentation;

import androidx.compose.runtime.MutableState;

import com.ui.dojo.components.DojoComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ButtonClickAction implements Function0 {
    public final int variant;
    public final DialogButton button;
    public final MutableState dialogState;

    public ButtonClickAction(DialogButton button, MutableState dialogState, int variant) {
        this.variant = variant;
        this.button = button;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        switch (i) {
            case 0: {
                DialogButton this_with = button;
                // The button's handler runs first; if it throws, setFalse is never reached and the
                // dialog state is left unchanged.
                this_with.getOnClick().invoke();
                DojoComponents.setFalse(dialogState);
                return Unit.INSTANCE;
            }
            default: {
                DialogButton this_with = button;
                this_with.getOnClick().invoke();
                DojoComponents.setFalse(dialogState);
                return Unit.INSTANCE;
            }
        }
    }
}
