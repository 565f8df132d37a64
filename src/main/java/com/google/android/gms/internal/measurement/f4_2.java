package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the h4_2 config flags.
 */
public final class f4_2 {
    public static final Supplier<Object> b = h4_2::new;

    private f4_2() {}
}
