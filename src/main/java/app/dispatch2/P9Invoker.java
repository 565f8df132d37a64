package app.dispatch2;

import bo.app.eb_2;
import bo.app.h5_2;
import bo.app.p9_2;

import functions.NoArgAction;

public final class P9Invoker implements NoArgAction {
    public final p9_2 target;
    public final int selector;

    public P9Invoker(p9_2 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        // Selector 0 sends target to eb_2; every other value sends it to h5_2.
        switch (selector) {
            case 0: return eb_2.a(target);
            default:
                return h5_2.a(target);
        }
    }
}
