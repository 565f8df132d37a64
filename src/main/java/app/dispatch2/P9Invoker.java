package app.dispatch2;

import bo.app.eb;
import bo.app.h5;
import bo.app.p9;

import kotlin.jvm.functions.Function0;

public final class P9Invoker implements Function0 {
    public final p9 target;
    public final int selector;

    public P9Invoker(p9 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        // Selector 0 sends target to eb; every other value sends it to h5.
        switch (selector) {
            case 0: return eb.a(target);
            default:
                return h5.a(target);
        }
    }
}
