package app.dispatch2;

import bo.app.bd;
import bo.app.d7_2;
import bo.app.g6_2;
import bo.app.l1_2;
import bo.app.y4_2;
import bo.app.z5_2;

/**
 * Deferred call on Braze data; {@code selector} picks the target.
 */
public final class DataFunction implements functions.NoArgAction {
    public final int selector;
    public final d7_2 data;

    public DataFunction(d7_2 data, int selector) {
        this.selector = selector;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        d7_2 d = data;
        // Cases 0 to 8 are positional, and 9 or any unlisted value takes the default call. Several
        // targets share a class, so check the method letter as well.
        switch (selector) {
            case 0: { return bd.b(d); }
            case 1: { return bd.c(d); }
            case 2: { return g6_2.b(d); }
            case 3: { return l1_2.b(d); }
            case 4: { return l1_2.c(d); }
            case 5: { return l1_2.d(d); }
            case 6: { return l1_2.e(d); }
            case 7: { return l1_2.f(d); }
            case 8: { return y4_2.a(d); }
            default: { return z5_2.b(d); }
        }
    }
}
