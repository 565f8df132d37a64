package com.google.android.gms.internal.mlkit_vision_barcode

import app.form.field.DateLimit
import app.form.field.InputField
import org.joda.time.DateTimeZone

/**
 * App helpers under this merged name: the bounds of a date-limit field that the date picker
 * configuration reads. Other roles (a) belong to their callers' owners and may be added here.
 */
object q5_2 {

    /** The field's date limit as UTC milliseconds at the start of that day; null when the field has no date limit. */
    @JvmStatic
    fun e(field: InputField): Long? =
        (field.type as? DateLimit)?.limit?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis

    /** The year of the field's date limit; null when the field has no date limit. */
    @JvmStatic
    fun f(field: InputField): Int? = (field.type as? DateLimit)?.limit?.year
}
