package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the V3 config flags.
 */
public final class T3_2 {
    public static final Supplier<Object> b = V3::new;

    private T3_2() {}
}
