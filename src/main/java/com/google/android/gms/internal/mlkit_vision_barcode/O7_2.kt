package com.google.android.gms.internal.mlkit_vision_barcode

import java.time.LocalDate

/**
 * The dates a date picker offers: a() the holidays to disable, b() the date selected first,
 * c() the last allowed date and d() the first allowed date.
 */
abstract class O7_2 {
    abstract fun a(): List<LocalDate>

    abstract fun b(): LocalDate

    abstract fun c(): LocalDate

    abstract fun d(): LocalDate
}
