/*
 * Draws a check indicator inside an AnimatedContent scope. While loading it shows a spinner;
 * otherwise it shows a checked or unchecked drawable. Both are tinted from the current dojo
 * colours.
 */
package com.ui.dojo.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.theme.LocalDojoColors
import uk.co.lorrolio.telriro.R

class CheckIconContent(
    val isPrimary: Boolean,
    val isChecked: Boolean
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, isLoading: Boolean) {
        // Both branches share this modifier, so the spinner and the icon get the same 2 dp
        // padding.
        val modifier = Modifier.padding(2.dp)
        if (isLoading) {
            // The spinner's colour depends on isPrimary, while the icon tint below depends on
            // isChecked. The same two colour lookups serve both branches.
            val color = if (isPrimary) m_2.j(LocalDojoColors.current) else m_2.p(LocalDojoColors.current)
            CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = 3.dp)
        } else {
            val checkIcon = if (isChecked) R.drawable.ic_checked else R.drawable.ic_unchecked
            val iconColor = if (isChecked) m_2.j(LocalDojoColors.current) else {
                m_2.p(LocalDojoColors.current)
            }
            DojoComponents.ResourceIcon(resId = checkIcon, modifier = modifier, tint = iconColor)
        }
    }

}
