package app.dispatch2;

import bo.app.db_2;
import bo.app.z9_2;

import functions.NoArgAction;

public final class Z9Callback implements NoArgAction {

    public final int selector;

    public final z9_2 payload;

    public Z9Callback(z9_2 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Case 0 goes to db_2.b rather than z9_2. Selector 2 and any value outside 0–1 reach
        // z9_2.b.
        switch (selector) {
            case 0:
                return db_2.b(payload);
            case 1:
                return z9_2.a(payload);
            default:
                return z9_2.b(payload);
        }
    }
}
