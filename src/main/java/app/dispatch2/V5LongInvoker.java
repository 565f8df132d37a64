/*
 * Defers one of four static v5 calls on a stored target and long, picked by selector; values
 * outside 0 to 2 run v5.d.
 */
package app.dispatch2;

import bo.app.v5;

import kotlin.jvm.functions.Function0;

public final class V5LongInvoker implements Function0 {
    public final v5 target;
    public final long value;
    public final int selector;

    public V5LongInvoker(v5 target, long value, int selector) { this.target = target; this.value = value; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            // Selector 0 runs b and 1 runs a, so the mapping doesn't follow letter order.
            case 0: return v5.b(target, value);
            case 1: return v5.a(target, value);
            case 2: return v5.c(target, value);
            default:
                return v5.d(target, value);
        }
    }
}
