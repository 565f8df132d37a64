/*
 * Wraps a d7 value and an int selector so that a call can be built now and run later. Invoke
 * passes the stored value to one of ten static methods and returns that method's result unchanged.
 */
package app.dispatch2;

import bo.app.bd;
import bo.app.d7;
import bo.app.g6;
import bo.app.l1;
import bo.app.y4;
import bo.app.z5;

/**
 * Deferred call on Braze data; {@code selector} picks the target.
 */
public final class DataFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final d7 data;

    public DataFunction(d7 data, int selector) {
        this.selector = selector;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        d7 d = data;
        // Any selector outside 0 to 8, negatives included, falls through to z5.b.
        switch (selector) {
            case 0: { return bd.b(d); }
            case 1: { return bd.c(d); }
            case 2: { return g6.b(d); }
            case 3: { return l1.b(d); }
            case 4: { return l1.c(d); }
            case 5: { return l1.d(d); }
            case 6: { return l1.e(d); }
            case 7: { return l1.f(d); }
            case 8: { return y4.a(d); }
            default: { return z5.b(d); }
        }
    }
}
