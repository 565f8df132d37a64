package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the l3_2 config flags.
 */
public final class j3_2 {
    public static final Supplier<Object> b = l3_2::new;

    private j3_2() {}
}
