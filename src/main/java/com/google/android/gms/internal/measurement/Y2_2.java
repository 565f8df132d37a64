package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Supplies the reader of the a3 config flags.
 */
public final class Y2_2 {
    public static final Supplier<Object> b = a3::new;

    private Y2_2() {}
}
