package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents

/** App composables R8 placed here: a = an empty list's message with one button. */
object j7_2 {
    @Composable
    @JvmStatic
    fun a(messageRes: Int, buttonRes: Int, onButtonClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(messageRes),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            ButtonComponents.FilledButton(
                text = stringResource(buttonRes),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                onClick = onButtonClick,
            )
        }
    }
}
