package app.dispatch2;

import bo.app.b7;
import bo.app.ib;
import bo.app.r1;

/**
 * Deferred call on a Braze item; {@code selector} picks the target.
 */
public final class ItemFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final ib item;

    public ItemFunction(ib item, int selector) {
        this.selector = selector;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        ib i = item;
        // Any selector other than 0 takes the default call. The item is passed on unchanged.
        switch (selector) {
            case 0: { return b7.a(i); }
            default: { return r1.a(i); }
        }
    }
}
