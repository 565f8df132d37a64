/*
 * Measures how wide a text is on a single line in a given style, in Dp. The composable form hands
 * the current composer to the plain form, which reads density, font resolver and layout direction
 * from the composition.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

object v7_2 {
    /** The width [text] takes on one line in [style]. */
    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(text: String, style: TextStyle): Dp = b(text, style, currentComposer)

    /**
     * Reading composition locals through Composer.consume needs the internal API opt-in.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    @JvmName("b")
    fun b(text: String, style: TextStyle, composer: Composer): Dp {
        val density = composer.consume(LocalDensity)
        val measurer = TextMeasurer(
            composer.consume(LocalFontFamilyResolver),
            density,
            composer.consume(LocalLayoutDirection),
        )
        // The width is in pixels, with the text on one line.
        val width = measurer.measure(text, style, maxLines = 1).size.width
        // The same density converts it to Dp: 300 px at density 2 gives 150 dp.
        return with(density) { width.toDp() }
    }
}
