package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the x3_2 config flags.
 */
public final class v3_2 {
    public static final Supplier<Object> b = x3_2::new;

    private v3_2() {}
}
