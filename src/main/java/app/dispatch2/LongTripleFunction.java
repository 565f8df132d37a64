/*
 * Stores three longs and a selector so that a call can run later. Invoke passes the longs to ae.a
 * or m1.a in constructor order.
 */
package app.dispatch2;

import bo.app.ae;
import bo.app.m1;

/**
 * Deferred call on three long values; {@code selector} picks the target.
 */
public final class LongTripleFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final long firstArg, secondArg, thirdArg;

    public LongTripleFunction(long firstArg, long secondArg, long thirdArg, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        long a = firstArg;
        long b = secondArg;
        long c = thirdArg;
        // Only 0 reaches ae.a. Every other selector, negatives included, goes to m1.a.
        switch (selector) {
            case 0: { return ae.a(a, b, c); }
            default: { return m1.a(a, b, c); }
        }
    }
}
