package uk.co.lorrolio.telriro.transactions.impl.presentation;

import kotlin.Unit;

/**
 * Every variant runs the wrapped action once and returns Unit, so the variant does not change
 * behaviour.
 */
public final class DelegatingAction implements W6.a {
    public final int variant;
    public final W6.a action;

    public DelegatingAction(W6.a action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
