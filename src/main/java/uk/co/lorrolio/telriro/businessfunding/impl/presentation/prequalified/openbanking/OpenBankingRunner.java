package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import functions.NoArgAction;

import kotlin.Unit;

/**
 * Wraps a no-argument action. Kind is stored, but all branches behave alike, so any kind value
 * works.
 */
public final class OpenBankingRunner implements NoArgAction {
    public final int kind;
    public final NoArgAction action;

    /**
     * The action must be non-null, because invoke calls it unconditionally.
     */
    public OpenBankingRunner(NoArgAction noArgAction, int i) {
        this.kind = i;
        this.action = noArgAction;
    }

    // Every variant just runs the wrapped action.
    @Override
    public final Object invoke() {
        int i = this.kind;
        NoArgAction noArgAction = this.action;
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
