package app.dispatch2;

import bo.app.m6;
import bo.app.ma;

import com.braze.Braze;

import java.util.Map;

/**
 * Deferred call on an object and a long value; {@code selector} picks the target.
 */
public final class LongArgFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Object target;
    public final long longArg;

    /**
     * The target type depends on the selector: 0 needs m6, 1 a Map.Entry, 2 Braze, and any other
     * value a String. A mismatch throws ClassCastException at invoke.
     */
    public LongArgFunction(Object target, int selector, long longArg) {
        this.selector = selector;
        this.target = target;
        this.longArg = longArg;
    }

    @Override
    public final Object invoke() {
        long d = longArg;
        switch (selector) {
            case 0: { return m6.a((m6) target, d); }
            case 1: {
                Map.Entry entry = (Map.Entry) target;
                return ma.a(entry, d);
            }
            // Braze's schedule-push-delivery step, through the SDK method that runs it.
            case 2: { return BrazeInternal.call((Braze) target, "schedulePushDelivery$android_sdk_base_release", new Class<?>[] {long.class}, d); }
            default: {
                final String userId = (String) target;
                // Note that the long comes first in this call.
                return "Failed to set custom attribute " + userId + " to " + d + " seconds from epoch.";
            }
        }
    }
}
