/*
 * Wraps a no-argument action so that invoking this object runs it once and returns Unit; both kind
 * branches do the same thing.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenBankingRetryAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * The action comes first and the kind second, and any kind value is accepted.
     */
    public OpenBankingRetryAction(Function0 noArgAction, int i) {
        this.kind = i;
        this.action = noArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
