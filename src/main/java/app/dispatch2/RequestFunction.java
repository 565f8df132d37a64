package app.dispatch2;

import bo.app.a8_2;
import bo.app.bc_2;
import bo.app.r1_2;
import bo.app.xb_2;

/**
 * Deferred call on a Braze request; {@code selector} picks the target.
 */
public final class RequestFunction implements functions.NoArgAction {
    public final int selector;
    public final a8_2 request;

    public RequestFunction(a8_2 request, int selector) {
        this.selector = selector;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        a8_2 r = request;
        // Only 0 and 1 are named; 2 or any other value takes the default call.
        switch (selector) {
            case 0: { return bc_2.a(r); }
            case 1: { return r1_2.b(r); }
            default: { return xb_2.a(r); }
        }
    }
}
