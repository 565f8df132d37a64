package app.dispatch2;

import bo.app.d8;
import bo.app.de_2;
import bo.app.x8_2;

import functions.NoArgAction;

/**
 * Works like ObjectInvoker but with a d8 target: selectors 0 to 3 pick a call, and every other
 * value falls to x8_2.d.
 */
public final class ModelInvoker implements NoArgAction {
    public final d8 target;
    public final int selector;

    public ModelInvoker(d8 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return de_2.b(target);
            case 1: return de_2.c(target);
            case 2: return de_2.e(target);
            case 3: return x8_2.c(target);
            default:
                return x8_2.d(target);
        }
    }
}
