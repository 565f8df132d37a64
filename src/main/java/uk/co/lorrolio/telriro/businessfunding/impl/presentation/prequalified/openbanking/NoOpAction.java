package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import functions.NoArgAction;

import kotlin.Unit;

/**
 * Shared stateless instance; invoking it has no effect and returns Unit.
 */
public final class NoOpAction implements NoArgAction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
