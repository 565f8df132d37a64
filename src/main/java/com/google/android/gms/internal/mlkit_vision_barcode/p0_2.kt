package com.google.android.gms.internal.mlkit_vision_barcode

import android.util.Patterns
import java.util.Locale

/**
 * The app's string checks and formatting, kept under the name its callers use.
 */
object p0_2 {

    /** Capitalises the first character, for labels such as card schemes and month names. */
    @JvmStatic
    fun a(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** True when the text holds something other than whitespace. */
    @JvmStatic
    fun c(text: String?): Boolean = !text.isNullOrBlank()

    /** True when the text is a well-formed email address. */
    @JvmStatic
    fun d(text: String?): Boolean = text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
