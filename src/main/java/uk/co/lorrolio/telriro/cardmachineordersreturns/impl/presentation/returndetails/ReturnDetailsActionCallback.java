package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails;

import kotlin.Unit;

/**
 * kind has no effect here. Case 1 and every other value both invoke action once and return Unit.
 */
public final class ReturnDetailsActionCallback implements W6.a {
    public final int kind;
    public final W6.a action;

    public ReturnDetailsActionCallback(W6.a actionParameter, int kindValue) {
        this.kind = kindValue;
        this.action = actionParameter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
