/*
 * Defers one of five static w1 calls on a stored l9 target, chosen by the selector set at
 * construction, and returns that call's result.
 */
package app.dispatch2;

import bo.app.l9;
import bo.app.w1;

import kotlin.jvm.functions.Function0;

public final class L9Invoker implements Function0 {
    public final l9 target;
    public final int selector;

    public L9Invoker(l9 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        // Every branch passes target to w1; values outside 0 to 3 run d.
        switch (selector) {
            // Selector 0 maps to e, not a, so the method letters don't follow selector order.
            case 0: return w1.e(target);
            case 1: return w1.b(target);
            case 2: return w1.a(target);
            case 3: return w1.c(target);
            default:
                return w1.d(target);
        }
    }
}
