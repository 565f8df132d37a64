package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.material3.Switch
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** App composables under this merged name. */
object K2_2 {

    /**
     * A centred summary header (the card overview's balance, a month's invoices): [title] large,
     * then [subtitle] when there is one and [label] under it. Java callers pass the composer and
     * flags after [modifier].
     */
    @Composable
    @JvmStatic
    fun a(title: String, subtitle: String?, label: String, modifier: Modifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
            if (label.isNotEmpty()) {
                Text(
                    text = label,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * A selectable card surface laid out within [modifier]: a tap calls [onClick] and a long press
     * [onLongClick] while [enabled]; it is marked when [selected], shows a switch bound to
     * [selected] when [onChange] is given, and a progress indicator over it while [isLoading].
     */
    @Composable
    @JvmStatic
    fun c(
        modifier: Modifier,
        isLoading: Boolean,
        enabled: Boolean,
        selected: Boolean,
        onChange: ((Boolean) -> Unit)?,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .combinedClickable(enabled = enabled, onClick = onClick, onLongClick = onLongClick)
                .semantics { this.selected = selected }
                .padding(16.dp),
        ) {
            if (onChange != null) {
                Switch(
                    checked = selected,
                    onCheckedChange = onChange,
                    enabled = enabled,
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            }
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
