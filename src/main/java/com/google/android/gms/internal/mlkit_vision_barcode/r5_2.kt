package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text with an optional second part (R8 name r5_2.a), read from its callers: [text] in
 * [fontSize] and [fontWeight], then, when [secondaryText] is given, a space and [secondaryText] in
 * [secondaryFontSize] at the normal weight (a product's price and its payment frequency; a toggle
 * row's label and its note). Compiled form: the composer, its changed flags and the defaults mask
 * (bit 0: no modifier, bit 3: the default weight, bit 5: the second part in [fontSize]).
 */
object r5_2 {
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier?,
        text: String,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        secondaryText: String?,
        secondaryFontSize: TextUnit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            val weight = if (defaults and 8 != 0) null else fontWeight
            val secondarySize = if (defaults and 32 != 0) fontSize else secondaryFontSize
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = fontSize, fontWeight = weight)) { append(text) }
                    if (secondaryText != null) {
                        append(" ")
                        withStyle(SpanStyle(fontSize = secondarySize, fontWeight = FontWeight.Normal)) { append(secondaryText) }
                    }
                },
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
