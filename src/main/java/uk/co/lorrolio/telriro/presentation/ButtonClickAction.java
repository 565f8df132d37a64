package uk.co.lorrolio.telriro.presentation;

import androidx.compose.runtime.d0_2;

import com.ui.dojo.components.DojoComponents;

import kotlin.x_2;

import kotlin.jvm.functions.Function0;

/**
 * Click handler for a dialog button that runs the button's onClick and then resets the dialog
 * state.
 */
public final class ButtonClickAction implements Function0 {
    public final int variant;
    public final DialogButton button;
    public final d0_2 dialogState;

    public ButtonClickAction(DialogButton button, d0_2 dialogState, int variant) {
        this.variant = variant;
        this.button = button;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        // Both branches do the same thing, so variant changes no behaviour here.
        switch (i) {
            case 0: {
                DialogButton this_with = button;
                // onClick runs before the reset, so it still sees the dialog state unchanged.
                this_with.onClick.invoke();
                DojoComponents.resetFlag(dialogState);
                return x_2.a;
            }
            default: {
                DialogButton this_with = button;
                this_with.onClick.invoke();
                DojoComponents.resetFlag(dialogState);
                return x_2.a;
            }
        }
    }
}
