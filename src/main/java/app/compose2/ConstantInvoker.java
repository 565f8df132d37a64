/*
 * Turns a one-argument callback into a no-argument function. Each instance stores a callback and a
 * kind set at construction, and every invoke passes the same constant chosen by that kind, then
 * returns Unit.
 */
package app.compose2;

import app.events.ActionEvent;
import app.events.DefaultEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.VirtualTerminalCollectionOption;

public final class ConstantInvoker implements Function0 {
    public final Function1 callback;
    public final int kind;

    public ConstantInvoker(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // app.functions.NoArgAction
    public final Object invoke() {
        // Kinds 0 and 1 pass false and true, kind 2 an empty string, kind 3 the ActionEvent
        // singleton, and kinds 4 and 5 the two collection options. Any other kind, negatives
        // included, falls to the DefaultEvent singleton. The callback's own result is dropped.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(ActionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(VirtualTerminalCollectionOption.BILLING);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(VirtualTerminalCollectionOption.BILLING_AND_SHIPPING);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(DefaultEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
