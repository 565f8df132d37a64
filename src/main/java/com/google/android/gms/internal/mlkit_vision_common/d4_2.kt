package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.theme.color.DojoColorPalette
import com.ui.dojo.theme.LocalDojoColors
import typography.DojoTypography

/**
 * The theme's values inside a composition: a = the palette DojoTheme provides, b = the type scale.
 * The overloads that take a composer serve callers that hold one explicitly.
 */
object d4_2 {
    @Composable
    @JvmStatic
    fun a(): DojoColorPalette = LocalDojoColors.current

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun a(composer: Composer): DojoColorPalette = composer.consume(LocalDojoColors)

    @Composable
    @JvmStatic
    fun b(): Typography = MaterialTheme.typography

    /** DojoTheme always hands DojoTypography to MaterialTheme. */
    @JvmStatic
    fun b(composer: Composer): Typography = DojoTypography
}
