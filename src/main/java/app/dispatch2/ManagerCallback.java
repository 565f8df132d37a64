/*
 * Wraps a bo.app.m value and on invoke passes it to one of six static methods spread over
 * bo.app.o, p and q, chosen by the selector.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class ManagerCallback implements Function0 {

    public final int selector;

    public final bo.app.m payload;

    public ManagerCallback(bo.app.m payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Cases 2 and 3 call p.c and then p.b, the reverse of their letter order. Selector 5 and
        // any value not listed go to q.b.
        switch (selector) {
            case 0:
                return bo.app.o.a(payload);
            case 1:
                return bo.app.o.b(payload);
            case 2:
                return bo.app.p.c(payload);
            case 3:
                return bo.app.p.b(payload);
            case 4:
                return bo.app.q.a(payload);
            default:
                return bo.app.q.b(payload);
        }
    }
}
