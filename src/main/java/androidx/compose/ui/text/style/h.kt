@file:JvmName("TextAlignBox")

package androidx.compose.ui.text.style

/** A TextAlign from its raw value, as compiled-form callers box it (3 is Center). */
fun h(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
