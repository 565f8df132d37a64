package app.dispatch2;

import bo.app.l1;


/**
 * Deferred call on a throwable; {@code selector} picks the target.
 */
public final class ThrowableFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Throwable throwable;

    public ThrowableFunction(int selector, Throwable throwable) {
        this.selector = selector;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        Throwable t = throwable;
        // Selector comes first in this constructor. Only 0 is named; every other value takes the
        // default call.
        switch (selector) {
            case 0: { return l1.b(t); }
            // Braze's own log message (private in its jar), written out.
            default: { return "Failed to log throwable: " + t; }
        }
    }
}
