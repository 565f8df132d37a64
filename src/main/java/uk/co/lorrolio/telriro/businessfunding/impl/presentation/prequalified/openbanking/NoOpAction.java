/*
 * Supplies one shared no-argument action that does nothing and returns Unit, for places where a
 * callback is required but no work is wanted.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
