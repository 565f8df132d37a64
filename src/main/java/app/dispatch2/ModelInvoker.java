package app.dispatch2;

import bo.app.d8;
import bo.app.de;
import bo.app.x8;

import kotlin.jvm.functions.Function0;

/**
 * Works like ObjectInvoker but with a d8 target: selectors 0 to 3 pick a call, and every other
 * value falls to x8.d.
 */
public final class ModelInvoker implements Function0 {
    public final d8 target;
    public final int selector;

    public ModelInvoker(d8 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return de.b(target);
            case 1: return de.c(target);
            case 2: return de.e(target);
            case 3: return x8.c(target);
            default:
                return x8.d(target);
        }
    }
}
