package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * App composables under this merged name. Role a is the title line over a list (the selected
 * location's name over the product selection); other roles belong to their screens' owners.
 */
object V0_2 {

    /** The title in the title style, across the width, padded like the list rows below it. */
    @Composable
    @JvmStatic
    @JvmName("listTitle")
    fun a(title: String) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(title: String, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (listTitle as androidx.compose.runtime.internal.ComposableLambda).invoke(title, composer, 0)
    }

    private val listTitle: @Composable (String) -> Unit = { a(it) }
}
