package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the s4_2 config flags.
 */
public final class r4_2 {
    public static final Supplier<Object> b = s4_2::new;

    private r4_2() {}
}
