/*
 * Wraps a long as a one-argument function: selector 0 passes it to eb.b with the argument cast to
 * v5, and selector 1 passes it to v5.b with the argument cast to gb.
 */
package app.dispatch2;

import bo.app.eb;
import bo.app.gb;
import bo.app.v5;

import kotlin.jvm.functions.Function1;

public final class LongFunction implements Function1 {
    public final long value;
    public final int selector;

    public LongFunction(long value, int selector) { this.value = value; this.selector = selector; }

    @Override
    public Object invoke(Object arg) {
        switch (selector) {
            case 0: return eb.b(value, (v5) arg);
            case 1: return v5.b(value, (gb) arg);
            default:
                // Other selectors ignore the argument and return the value boxed as a Long.
                return Long.valueOf(value);
        }
    }
}
