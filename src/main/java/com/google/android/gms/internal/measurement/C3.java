package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the E3_2 config flags.
 */
public final class C3 {
    public static final Supplier<Object> b = E3_2::new;

    private C3() {}
}
