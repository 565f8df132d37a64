/*
 * Tags a no-argument action with an integer kind. Calling invoke runs the action once and returns
 * Unit.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenBankingRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * Any int is valid for kind, because values other than 0 to 2 reach the default branch.
     */
    public OpenBankingRunner(Function0 noArgAction, int i) {
        this.kind = i;
        this.action = noArgAction;
    }

    // Every variant just runs the wrapped action.
    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 noArgAction = this.action;
        switch (i) {
            case 0:
                noArgAction.invoke();
                return Unit.INSTANCE;
            case 1:
                noArgAction.invoke();
                return Unit.INSTANCE;
            case 2:
                noArgAction.invoke();
                return Unit.INSTANCE;
            default:
                noArgAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
