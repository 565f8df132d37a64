package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An R8-merged class of the app's composables: [a] is a list row with an optional status. */
object o5_2 {

    /**
     * A list row: [title] over [subtitle], and [status] at the end in [statusColor] (the content
     * colour when null). A null subtitle or status leaves that text out.
     */
    @Composable
    @JvmStatic
    fun a(
        title: String,
        subtitle: String?,
        status: String?,
        statusColor: Color?,
        modifier: Modifier?,
    ) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
            if (status != null) {
                Text(
                    status,
                    color = statusColor ?: Color.Unspecified,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
