package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/** The spacers in the form that takes the composer: the size in dp, the [Composer] and its changed flags. */
object Spacers {

    /** [VerticalSpacer] of [height] dp. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun VerticalSpacer(height: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { VerticalSpacer(height.dp) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
