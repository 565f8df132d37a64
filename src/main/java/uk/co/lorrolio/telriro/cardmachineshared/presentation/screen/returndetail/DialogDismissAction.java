/*
 * Zero-argument callback that either passes its argument as a ReturnDetailBuilder to a
 * one-argument function, or calls a zero-argument function and then sets a MutableState to true,
 * depending on the variant.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.returns.model.ReturnDetailBuilder;

import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;

public final class DialogDismissAction implements Function0 {
    public final int variant;
    public final Function function;
    public final Object argument;

    public DialogDismissAction(Function function, Object obj, int i) {
        this.variant = i;
        this.function = function;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.function).invoke((ReturnDetailBuilder) this.argument);
                return Unit.INSTANCE;
            // Any variant other than 0 needs function to be a Function0 and argument a
            // MutableState, or the casts throw ClassCastException; the flag is set only after the
            // call returns.
            default:
                ((Function0) this.function).invoke();
                ((MutableState) this.argument).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
