package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.composeCompiledValue

/** App composables R8 placed here: a = a title over a body text. */
object a7_2 {

    /** [title] over [body], laid out in [modifier]. */
    @Composable
    @JvmStatic
    @JvmName("titleAndBody")
    fun a(modifier: Modifier, title: String, body: String) {
        Column(modifier = modifier) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = body, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    fun a(modifier: Modifier, title: String, body: String, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { a(modifier, title, body) }
}
