package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the U2_2 config flags.
 */
public final class S2 {
    public static final Supplier<Object> b = U2_2::new;

    private S2() {}
}
