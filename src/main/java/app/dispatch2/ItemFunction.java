package app.dispatch2;

import bo.app.b7_2;
import bo.app.ib_2;
import bo.app.r1_2;

/**
 * Deferred call on a Braze item; {@code selector} picks the target.
 */
public final class ItemFunction implements functions.NoArgAction {
    public final int selector;
    public final ib_2 item;

    public ItemFunction(ib_2 item, int selector) {
        this.selector = selector;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        ib_2 i = item;
        // Any selector other than 0 takes the default call. The item is passed on unchanged.
        switch (selector) {
            case 0: { return b7_2.a(i); }
            default: { return r1_2.a(i); }
        }
    }
}
