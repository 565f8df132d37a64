package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the D3_2 config flags.
 */
public final class B3_2 {
    public static final Supplier<Object> b = D3_2::new;

    private B3_2() {}
}
