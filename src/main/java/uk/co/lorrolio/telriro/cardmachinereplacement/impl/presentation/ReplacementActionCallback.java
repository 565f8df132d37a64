/*
 * Zero-argument callback whose kind picks the action. Kinds 0 and 2 pass CoroutineScope.INSTANCE
 * to target as l_2, and kind 1 passes AddMoneyViewModel.INSTANCE. Any other kind treats target as
 * a ReplacementViewModel and returns cancelJob's result.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ReplacementActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ReplacementActionCallback(Object targetParameter, int kindValue) {
        this.kind = kindValue;
        this.target = targetParameter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((l_2) target).invoke(CoroutineScope.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((l_2) target).invoke(AddMoneyViewModel.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((l_2) target).invoke(CoroutineScope.INSTANCE);
                return Unit.INSTANCE;
            // target must match the kind's cast or ClassCastException is thrown; only this branch
            // may return something other than Unit.
            default:
                return ReplacementViewModel$fetchConfirmationDetails$1$3.cancelJob((ReplacementViewModel) target);
        }
    }
}
