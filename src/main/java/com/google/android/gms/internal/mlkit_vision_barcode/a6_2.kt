/*
 * Lays out a list of styled strings as a bulleted column, each row a bullet glyph and then the
 * item, both in the caller's style.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A bulleted list. */
object a6_2 {

    /** [items] one under another, each after a bullet, in [style]. */
    @Composable
    @JvmStatic
    fun a(items: List<AnnotatedString>, modifier: Modifier = Modifier, style: TextStyle) {
        Column(modifier = modifier) {
            // One row per item, in list order; an empty list gives an empty column. The 4 dp
            // bottom padding spaces the rows apart.
            items.forEach { item ->
                Row(modifier = Modifier.padding(bottom = 4.dp)) {
                    Text(text = "\u2022", style = style)
                    // The 8 dp start padding keeps the item clear of its bullet.
                    Text(text = item, modifier = Modifier.padding(start = 8.dp), style = style)
                }
            }
        }
    }
}
