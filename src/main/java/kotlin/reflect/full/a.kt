package kotlin.reflect.full

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.callbacks.UiDorvoNexItem
import app.location.LocationItemEntity
import com.ui.dojo.components.DojoComponents

/**
 * App composables under this R8-merged name (no relation to kotlin-reflect). Role a is the card
 * machine being returned: its icon, name and terminal id, and the location it belongs to.
 */
object a {

    /**
     * The card machine's 64dp icon beside its name and terminal id; below them the location's
     * nickname (else its trading name) and trading address, when a location is given.
     */
    @Composable
    @JvmStatic
    fun a(dorvoNex: UiDorvoNexItem, location: LocationItemEntity?) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                DojoComponents.ResourceIcon(dorvoNex.icon, Modifier.size(64.dp), tint = Color.Unspecified)
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    Text(text = dorvoNex.name, style = MaterialTheme.typography.bodyLarge)
                    Text(
                        text = dorvoNex.terminalId,
                        color = LocalContentColor.current.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            if (location != null) {
                Text(
                    text = location.nickname ?: location.tradingName,
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = location.tradingAddress.address,
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
