/*
 * Stores two untyped values and a long. On invoke it casts them to the types the selected branch
 * expects and calls one of five targets, the last of them by method name through
 * BrazeInternal.call. Three constructors fill the same fields with different parameter orders, and
 * only the first fixes the selector.
 */
package app.dispatch2;

import bo.app.a8;
import bo.app.cb;
import bo.app.eb;
import bo.app.gb;
import bo.app.hb;
import bo.app.s3;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class MultiTypeCallback implements Function0 {

    public final int selector;

    public final Object first;

    public final Object second;

    public final long time;

    /**
     * This constructor fixes the selector at 1, matching case 1, which expects second to be an
     * eb and first a gb.
     */
    public MultiTypeCallback(eb second, gb first, long time) {
        this.selector = 1;
        this.second = second;
        this.first = first;
        this.time = time;
    }

    /**
     * Types first as gb but leaves second untyped, which fits branches 0–3, where first is cast to
     * gb.
     */
    public MultiTypeCallback(gb first, long time, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.time = time;
        this.second = second;
    }

    /**
     * Leaves both values untyped, so any pairing can be stored; branch 4 needs first to be a Braze
     * and second a String.
     */
    public MultiTypeCallback(Object first, Object second, long time, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // The casts run only at invoke time, so a selector paired with the wrong types fails there
        // with ClassCastException, not at construction. For example, selector 2 needs first to be
        // a gb and second an hb.
        switch (selector) {
            case 0:
                return cb.a((gb) first, time, (a8) second);
            case 1:
                return cb.a((eb) second, (gb) first, time);
            case 2:
                return gb.a((gb) first, (hb) second, time);
            case 3:
                return s3.a((gb) first, time, (gb) second);
            default:
                // Braze's push-delivery logging step, through the SDK method that runs it.
                return BrazeInternal.call((Braze) first, "logPushDelivery$android_sdk_base_release", new Class<?>[] {String.class, long.class}, (String) second, time);
        }
    }
}
