package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import app.callbacks.UiDorvoNexItem

/** App composables: the card machine a replacement is for. */
object w6_2 {
    /** The card machine [selectedDorvoNex] as the return confirmation shows it; nothing without one. */
    @Composable
    fun c(selectedDorvoNex: UiDorvoNexItem?) {
        selectedDorvoNex?.let { kotlin.reflect.full.a.a(it, null) }
    }
}
