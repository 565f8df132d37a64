/*
 * Wraps preview content in DojoTheme, which follows the system dark setting by default, on a
 * themed Surface.
 */
package com.ui.dojo.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_common.m_2

@Composable
fun DojoPreview(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The Surface reads LocalDojoColors inside DojoTheme because that local's default factory
    // throws without a provided palette.
    DojoTheme(darkTheme) {
        Surface(
            color = m_2.b(LocalDojoColors.current),
            contentColor = m_2.f(LocalDojoColors.current),
            content = content
        )
    }
}
