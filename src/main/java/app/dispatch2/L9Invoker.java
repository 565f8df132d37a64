package app.dispatch2;

import bo.app.l9_2;
import bo.app.w1_2;

import functions.NoArgAction;

public final class L9Invoker implements NoArgAction {
    public final l9_2 target;
    public final int selector;

    public L9Invoker(l9_2 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        // Every branch passes target to w1_2; values outside 0 to 3 run d.
        switch (selector) {
            case 0: return w1_2.e(target);
            case 1: return w1_2.b(target);
            case 2: return w1_2.a(target);
            case 3: return w1_2.c(target);
            default:
                return w1_2.d(target);
        }
    }
}
