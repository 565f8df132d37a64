package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.Modifier
import app.form.field.InputField
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The field's date value (dd/MM/yyyy, or ddMMyyyy without "/") as UTC milliseconds at the start
 * of that day, as the date picker reports its selection; null when there is no readable date.
 */
fun InputField.g(): Long? {
    val text = value?.takeIf { it.isNotBlank() } ?: return null
    val format = SimpleDateFormat(if (text.contains("/")) "dd/MM/yyyy" else "ddMMyyyy", Locale.UK)
    format.timeZone = TimeZone.getTimeZone("UTC")
    format.isLenient = false
    return runCatching { format.parse(text)?.time }.getOrNull()
}

/** Applies [modifier] to this chain only when [condition] holds. */
fun Modifier.a(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this
