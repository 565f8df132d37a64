package kotlinx.serialization.json.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * App composables under this R8-merged name (no relation to the serialization library). Role a is
 * one row of a placed return's confirmed details; other roles may be added by their callers' owners.
 */
object a {

    /** One confirmed detail: its dimmed label over its text, and its caption below when it has one. */
    @Composable
    @JvmStatic
    fun a(item: UiReturnDetailConfirmItemEntity) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                text = item.label.resolveMessageText(),
                color = LocalContentColor.current.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(text = item.text.resolveMessageText(), style = MaterialTheme.typography.bodyLarge)
            val caption = item.caption
            if (caption != null) {
                Text(
                    text = caption.resolveMessageText(),
                    modifier = Modifier.padding(top = 4.dp),
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
