package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the T2_2 config flags.
 */
public final class R2_2 {
    public static final Supplier<Object> b = T2_2::new;

    private R2_2() {}
}
