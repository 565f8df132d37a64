package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the r3_2 config flags.
 */
public final class p3_2 {
    public static final Supplier<Object> b = r3_2::new;

    private p3_2() {}
}
