package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the O2_2 config flags.
 */
public final class N2_2 {
    public static final Supplier<Object> b = O2_2::new;

    private N2_2() {}
}
