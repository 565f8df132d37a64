package app.dispatch2;

import bo.app.q5_2;

import functions.NoArgAction;

/**
 * Passes target to a static q5_2 call picked by selector; any value other than 0, 1 or 2 runs d.
 */
public final class Q5Invoker implements NoArgAction {
    public final q5_2 target;
    public final int selector;

    public Q5Invoker(q5_2 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return q5_2.b(target);
            case 1: return q5_2.a(target);
            case 2: return q5_2.c(target);
            default:
                return q5_2.d(target);
        }
    }
}
