package app.dispatch2;

import bo.app.eb_2;

import functions.NoArgAction;

public final class LongInvoker implements NoArgAction {
    public final eb_2 target;
    public final long value;
    public final int selector;

    public LongInvoker(eb_2 target, long value, int selector) { this.target = target; this.value = value; this.selector = selector; }

    @Override
    public Object invoke() {
        // Only 0 runs eb_2.a; any other selector runs eb_2.b with the same target and value.
        switch (selector) {
            case 0: return eb_2.a(target, value);
            default:
                return eb_2.b(target, value);
        }
    }
}
