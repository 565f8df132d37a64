package app.dispatch2;

import bo.app.eb;

import kotlin.jvm.functions.Function0;

public final class LongInvoker implements Function0 {
    public final eb target;
    public final long value;
    public final int selector;

    public LongInvoker(eb target, long value, int selector) { this.target = target; this.value = value; this.selector = selector; }

    @Override
    public Object invoke() {
        // Only 0 runs eb.a; any other selector runs eb.b with the same target and value.
        switch (selector) {
            case 0: return eb.a(target, value);
            default:
                return eb.b(target, value);
        }
    }
}
