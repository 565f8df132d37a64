package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import com.ui.dojo.components.DojoComponents

/**
 * App composables under this merged name (the team invite's list pieces). Role b is the divider
 * between the invite's content items; role a (one content item) belongs to its caller's owner and
 * may be added here.
 */
object x7 {

    /** The divider drawn between two content items. */
    @Composable
    @JvmStatic
    @JvmName("itemDivider")
    fun b() {
        DojoComponents.Divider()
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("b")
    fun b(composer: Composer, changed: Int) = composeCompiledValue(composer) { b() }
}
