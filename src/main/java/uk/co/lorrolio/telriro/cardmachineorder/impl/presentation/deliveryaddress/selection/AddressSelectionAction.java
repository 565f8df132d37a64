package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

import kotlin.Unit;

/**
 * Every kind runs the wrapped action exactly once and returns Unit, so kind does not change
 * behaviour.
 */
public final class AddressSelectionAction
implements W6.a {
    public final int kind;
    public final W6.a action;

    public AddressSelectionAction(W6.a action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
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
