/*
 * Wraps a no-argument action as a Function0 that runs the action and returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

import kotlin.Unit;

public final class AddressSelectionAction
implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public AddressSelectionAction(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same action, so the kind value does not change the
        // result.
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
