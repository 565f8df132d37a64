package app.dispatch2;

import bo.app.db;
import bo.app.z9;

import kotlin.jvm.functions.Function0;

public final class Z9Callback implements Function0 {

    public final int selector;

    public final z9 payload;

    public Z9Callback(z9 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Case 0 goes to db.b rather than z9. Selector 2 and any value outside 0–1 reach
        // z9.b.
        switch (selector) {
            case 0:
                return db.b(payload);
            case 1:
                return z9.a(payload);
            default:
                return z9.b(payload);
        }
    }
}
