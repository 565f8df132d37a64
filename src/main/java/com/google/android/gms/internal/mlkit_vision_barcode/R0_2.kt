package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.FilledButton

/** App composables under this merged name. Role a is a panel's bottom button. */
object R0_2 {

    /** The button across the panel's width with [text]; a click calls [onClick]. */
    @Composable
    @JvmStatic
    @JvmName("panelButton")
    fun a(onClick: () -> Unit, text: String) {
        FilledButton(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("panel_button"),
            onClick = onClick,
        )
    }

    /** The form of [a] that the hand-expanded callers hold: flags first, then the composer and text. */
    @JvmStatic
    fun a(changed: Int, onClick: () -> Unit, composer: Composer, text: String) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (button as androidx.compose.runtime.internal.ComposableLambda).invoke(onClick, text, composer, 0)
    }

    private val button: @Composable (() -> Unit, String) -> Unit = { onClick, text -> a(onClick, text) }
}
