package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the b4_2 config flags.
 */
public final class Z3_2 {
    public static final Supplier<Object> b = b4_2::new;

    private Z3_2() {}
}
