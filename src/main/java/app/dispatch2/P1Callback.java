package app.dispatch2;

import bo.app.p1_2;

import functions.NoArgAction;

public final class P1Callback implements NoArgAction {

    public final int selector;

    public final p1_2 payload;

    public P1Callback(p1_2 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Case 0 maps to p1_2.b and case 1 to p1_2.a. Any other value reaches p1_2.c.
        switch (selector) {
            case 0:
                return p1_2.b(payload);
            case 1:
                return p1_2.a(payload);
            default:
                return p1_2.c(payload);
        }
    }
}
