/*
 * Aligns a modifier inside the given BoxScope. Mode 0 centres it; any other mode puts it at the
 * start edge, centred vertically.
 */
package com.ui.dojo.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ConditionalModifier(val padding: BoxScope, val mode: Int) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return when (mode) {
            // align exists only in BoxScope, hence with(padding).
            0 -> with(padding) { modifier.align(Alignment.Center) }
            else -> with(padding) { modifier.align(Alignment.CenterStart) }
        }
    }
}
