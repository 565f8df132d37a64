package com.ui.dojo.components

import androidx.compose.material3.composeCompiled
import androidx.compose.runtime.Composer

/** The full-screen loading overlay (DojoComponents.LoadingIndicator) in the form compiled callers use. */
fun LoadingOverlay(composer: Composer, changed: Int) = composeCompiled(composer) {
    DojoComponents.LoadingIndicator()
}
