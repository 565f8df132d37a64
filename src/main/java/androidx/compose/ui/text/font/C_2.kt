package androidx.compose.ui.text.font

import android.graphics.Typeface

/**
 * The app's platform typeface source: [h] the typeface of a generic family at a weight and style,
 * [l] the default typeface at a weight and style (style as a FontStyle value).
 */
interface C_2 {
    fun h(fontFamily: GenericFontFamily, weight: FontWeight, style: Int): Typeface

    fun l(style: Int, weight: FontWeight): Typeface
}
