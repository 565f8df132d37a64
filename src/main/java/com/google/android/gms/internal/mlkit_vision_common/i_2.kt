package com.google.android.gms.internal.mlkit_vision_common

/**
 * App helpers under this merged name. Role c checks a whole-number entry; the text field (a)
 * belongs to its callers' owners and may be added here.
 */
object i_2 {

    /**
     * True when [text] is a whole number from [min] to [max] (both inclusive) and at most
     * [maxLength] characters long, e.g. "12" with 0..99 and 2.
     */
    @JvmStatic
    fun c(text: String, min: Int, max: Int, maxLength: Int): Boolean {
        val number = text.toIntOrNull() ?: return false
        return text.length <= maxLength && number in min..max
    }
}
