/*
 * Keeps an a8 value and a selector. Invoke hands the value to bc.a, r1.b or xb.a and returns that
 * result.
 */
package app.dispatch2;

import bo.app.a8;
import bo.app.bc;
import bo.app.r1;
import bo.app.xb;

/**
 * Deferred call on a Braze request; {@code selector} picks the target.
 */
public final class RequestFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final a8 request;

    public RequestFunction(a8 request, int selector) {
        this.selector = selector;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        a8 r = request;
        // Every selector other than 0 and 1, negatives included, reaches xb.a.
        switch (selector) {
            case 0: { return bc.a(r); }
            case 1: { return r1.b(r); }
            default: { return xb.a(r); }
        }
    }
}
