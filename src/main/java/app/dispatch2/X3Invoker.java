package app.dispatch2;

import bo.app.x3;

import kotlin.jvm.functions.Function0;

public final class X3Invoker implements Function0 {
    public final x3 target;
    public final int selector;

    public X3Invoker(x3 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        // Every branch passes target to a static x3 method; values outside 0 to 2 run c.
        switch (selector) {
            case 0: return x3.d(target);
            case 1: return x3.b(target);
            case 2: return x3.a(target);
            default:
                return x3.c(target);
        }
    }
}
