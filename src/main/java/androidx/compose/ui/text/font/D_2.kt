package androidx.compose.ui.text.font

import android.graphics.Typeface

/** Typeface helpers of the app's platform typefaces. */
object D_2 {

    /** The android Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC) of a FontStyle value and a weight. */
    @JvmStatic
    fun d(style: Int, weight: FontWeight): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == FontStyle.Italic.value
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
