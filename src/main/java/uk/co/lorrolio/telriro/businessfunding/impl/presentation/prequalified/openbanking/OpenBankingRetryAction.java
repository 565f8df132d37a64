package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import functions.NoArgAction;

import kotlin.Unit;

/**
 * Both branches run the wrapped action, so kind has no effect. The action must be non-null.
 */
public final class OpenBankingRetryAction implements NoArgAction {
    public final int kind;
    public final NoArgAction action;

    public OpenBankingRetryAction(NoArgAction noArgAction, int i) {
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
