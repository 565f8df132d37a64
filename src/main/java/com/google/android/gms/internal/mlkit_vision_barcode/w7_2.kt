package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object w7_2 {
    /** [modifier] made clickable with [onClick] while [enabled]; otherwise [modifier] unchanged. */
    @JvmStatic
    fun a(modifier: Modifier, enabled: Boolean, onClick: Modifier.() -> Unit): Modifier =
        if (enabled) modifier.clickable { modifier.onClick() } else modifier
}
