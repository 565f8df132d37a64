/*
 * Renders a lazily composed list with one showLocationItem row per location, passing each
 * selection back through onItemSelectedListener.
 */
package uk.co.lorrolio.telriro.locations.selection

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.location.LocationItemEntity
import uk.co.lorrolio.telriro.presentation.showLocationItem

@Composable
fun LocationSelectionScreen(
    locations: List<LocationItemEntity>,
    onItemSelectedListener: (LocationItemEntity) -> Unit
) {
    LazyColumn {
        // Each onSelect closure captures its own row's entity, so the listener receives the
        // location that was selected.
        items(locations) { location ->
            showLocationItem(
                location = location,
                onSelect = { onItemSelectedListener(location) }
            )
        }
    }
}
