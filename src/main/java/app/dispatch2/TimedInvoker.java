package app.dispatch2;

import bo.app.de;
import bo.app.ge;
import bo.app.h8;

import kotlin.jvm.functions.Function0;

/**
 * Passes target and value to a call picked by selector: 0 goes to de, and every other value goes
 * to ge.
 */
public final class TimedInvoker implements Function0 {
    public final h8 target;
    public final long value;
    public final int selector;

    public TimedInvoker(h8 target, long value, int selector) { this.target = target; this.value = value; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return de.a(target, value);
            case 1: return ge.b(target, value);
            default:
                return ge.c(target, value);
        }
    }
}
