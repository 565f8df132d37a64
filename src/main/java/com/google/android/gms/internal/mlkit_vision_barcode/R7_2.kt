package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents
import uk.co.lorrolio.telriro.R

/** The role permissions screen's bottom buttons. */
object R7_2 {

    /**
     * Save (always enabled) over Reset (enabled while [canReset]) at the bottom of the permissions
     * list, placed by [modifier]. [onSave] and [onReset] handle the taps; [scrollState] is the
     * list's scroll state, which the buttons sit over.
     */
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier,
        canReset: Boolean,
        onReset: () -> Unit,
        onSave: () -> Unit,
        scrollState: ScrollState,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp),
        ) {
            ButtonComponents.FilledButton(
                text = stringResource(R.string.team_permissions_save_action),
                modifier = Modifier.fillMaxWidth().testTag("role_permissions_save_button"),
                onClick = onSave,
            )
            ButtonComponents.OutlinedButton(
                text = stringResource(R.string.team_permissions_reset_action),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("role_permissions_reset_button"),
                enabled = canReset,
                onClick = onReset,
            )
        }
    }
}
