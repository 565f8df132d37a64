package app.dispatch2;

import bo.app.x3_2;

import functions.NoArgAction;

public final class X3Invoker implements NoArgAction {
    public final x3_2 target;
    public final int selector;

    public X3Invoker(x3_2 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        // Every branch passes target to a static x3_2 method; values outside 0 to 2 run c.
        switch (selector) {
            case 0: return x3_2.d(target);
            case 1: return x3_2.b(target);
            case 2: return x3_2.a(target);
            default:
                return x3_2.c(target);
        }
    }
}
