package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.dorvonex.data.LocationEntity
import com.ui.dojo.components.DojoListItem

/** The location picker list of the team screens. */
object Z6 {

    /**
     * One row per location in [locations], in list order: its display name with a checkbox showing
     * [LocationEntity.isSelected]. A tap on the row or the box passes the location to
     * [onOptionClicked]; the list itself keeps no selection.
     */
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier,
        locations: List<LocationEntity>,
        onOptionClicked: (LocationEntity) -> Unit,
    ) {
        Column(modifier = modifier) {
            locations.forEach { location ->
                DojoListItem(
                    title = location.displayName(),
                    modifier = Modifier.testTag("location_selection_item"),
                    trailingContent = {
                        Checkbox(
                            checked = location.isSelected,
                            onCheckedChange = { onOptionClicked(location) },
                        )
                    },
                    onClick = { onOptionClicked(location) },
                )
            }
        }
    }
}
