package app.dispatch2;

import bo.app.de_2;
import bo.app.ge_2;
import bo.app.h8;

import functions.NoArgAction;

/**
 * Passes target and value to a call picked by selector: 0 goes to de_2, and every other value goes
 * to ge_2.
 */
public final class TimedInvoker implements NoArgAction {
    public final h8 target;
    public final long value;
    public final int selector;

    public TimedInvoker(h8 target, long value, int selector) { this.target = target; this.value = value; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return de_2.a(target, value);
            case 1: return ge_2.b(target, value);
            default:
                return ge_2.c(target, value);
        }
    }
}
