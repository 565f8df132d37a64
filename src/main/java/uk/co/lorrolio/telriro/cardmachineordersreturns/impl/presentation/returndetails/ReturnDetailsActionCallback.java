/*
 * Zero-argument callback that runs a captured action once per call and returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails;

import kotlin.Unit;

public final class ReturnDetailsActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ReturnDetailsActionCallback(kotlin.jvm.functions.Function0 actionParameter, int kindValue) {
        this.kind = kindValue;
        this.action = actionParameter;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so kind 1 and every other kind behave the same.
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
