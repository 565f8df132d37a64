package androidx.compose.ui.text.font

/** FontStyle helpers for code that holds a FontStyle as its Int value. */
object r_2 {

    /** Whether two FontStyle values are the same style (0 normal, 1 italic). */
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = style == other
}
