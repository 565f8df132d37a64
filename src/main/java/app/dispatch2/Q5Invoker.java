package app.dispatch2;

import bo.app.q5;

import kotlin.jvm.functions.Function0;

/**
 * Passes target to a static q5 call picked by selector; any value other than 0, 1 or 2 runs d.
 */
public final class Q5Invoker implements Function0 {
    public final q5 target;
    public final int selector;

    public Q5Invoker(q5 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return q5.b(target);
            case 1: return q5.a(target);
            case 2: return q5.c(target);
            default:
                return q5.d(target);
        }
    }
}
