/*
 * Picks the night or base palette, provides it through LocalDojoColors and builds a Material 3
 * color scheme from it. Material components and code that reads the palette directly therefore
 * share the same colors. Typography comes from DojoTypography.
 */
package com.ui.dojo.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.color.BaseColors
import app.theme.color.DojoColorPalette
import app.theme.color.NightColors
import typography.DojoTypography

/**
 * Reading this outside DojoTheme throws an IllegalStateException. Because the local is static, a
 * new palette recomposes the whole provided subtree, not just the places that read it.
 */
val LocalDojoColors = staticCompositionLocalOf<DojoColorPalette>(
    defaultFactory = { throw IllegalStateException("No DojoColorPalette provided") }
)

@Composable
fun DojoTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // darkTheme defaults to false here, so the base palette is used unless a caller passes true.
    val colorPalette = if (darkTheme) NightColors.scheme else BaseColors.scheme

    CompositionLocalProvider(LocalDojoColors provides colorPalette) {
        // Both schemes map the palette the same way except for background and surface. Dark uses
        // background and secondary, while light uses onPrimary and surface. Container and
        // on-colors reuse primary, secondary, error and onPrimary. Fields not copied keep the
        // Material defaults of darkColorScheme or lightColorScheme.
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme().copy(
                primary = colorPalette.primary,
                onPrimary = colorPalette.onPrimary,
                primaryContainer = colorPalette.primary,
                onPrimaryContainer = colorPalette.onPrimary,
                secondary = colorPalette.secondary,
                onSecondary = colorPalette.onPrimary,
                secondaryContainer = colorPalette.secondary,
                onSecondaryContainer = colorPalette.onPrimary,
                background = colorPalette.background,
                onBackground = colorPalette.onBackground,
                surface = colorPalette.secondary,
                onSurface = colorPalette.onBackground,
                surfaceVariant = colorPalette.onPrimary,
                onSurfaceVariant = colorPalette.onBackground,
                error = colorPalette.error,
                onError = colorPalette.onPrimary,
                errorContainer = colorPalette.error,
                onErrorContainer = colorPalette.onPrimary,
                outline = colorPalette.outline
            )
            else lightColorScheme().copy(
                primary = colorPalette.primary,
                onPrimary = colorPalette.onPrimary,
                primaryContainer = colorPalette.primary,
                onPrimaryContainer = colorPalette.onPrimary,
                secondary = colorPalette.secondary,
                onSecondary = colorPalette.onPrimary,
                secondaryContainer = colorPalette.secondary,
                onSecondaryContainer = colorPalette.onPrimary,
                background = colorPalette.onPrimary,
                onBackground = colorPalette.onBackground,
                surface = colorPalette.surface,
                onSurface = colorPalette.onBackground,
                surfaceVariant = colorPalette.onPrimary,
                onSurfaceVariant = colorPalette.onBackground,
                error = colorPalette.error,
                onError = colorPalette.onPrimary,
                errorContainer = colorPalette.error,
                onErrorContainer = colorPalette.onPrimary,
                outline = colorPalette.outline
            ),
            typography = DojoTypography,
            content = content
        )
    }
}
