package app.dispatch2;

import bo.app.p1;

import kotlin.jvm.functions.Function0;

public final class P1Callback implements Function0 {

    public final int selector;

    public final p1 payload;

    public P1Callback(p1 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Case 0 maps to p1.b and case 1 to p1.a. Any other value reaches p1.c.
        switch (selector) {
            case 0:
                return p1.b(payload);
            case 1:
                return p1.a(payload);
            default:
                return p1.c(payload);
        }
    }
}
