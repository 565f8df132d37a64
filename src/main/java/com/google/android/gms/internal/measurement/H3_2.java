package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the J3_2 config flags.
 */
public final class H3_2 {
    public static final Supplier<Object> b = J3_2::new;

    private H3_2() {}
}
