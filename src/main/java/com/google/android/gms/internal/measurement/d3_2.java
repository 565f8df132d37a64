package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the f3_2 config flags.
 */
public final class d3_2 {
    public static final Supplier<Object> b = f3_2::new;

    private d3_2() {}
}
