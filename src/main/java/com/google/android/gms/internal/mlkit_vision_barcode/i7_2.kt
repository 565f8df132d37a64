package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType

/** App composables merged under this name (others add their roles here). */
object i7_2 {

    /**
     * One row of the location selector: [title] over [subtitle], with a radio button for the
     * single-choice types and a checkbox for the multi-choice ones, checked when [isSelected].
     * The "all locations" row ([isAllItem]) shows no subtitle and is set off by a divider below.
     * Tapping the row or its control calls [onClick].
     */
    @Composable
    @JvmStatic
    fun a(
        title: String,
        subtitle: String?,
        isAllItem: Boolean,
        isSelected: Boolean,
        selectionType: SelectionType,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .testTag("location_selector_item"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null && !isAllItem) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha()),
                    )
                }
            }
            when (selectionType) {
                SelectionType.SINGLE, SelectionType.SINGLE_WITH_ALL ->
                    RadioButton(selected = isSelected, onClick = onClick)
                SelectionType.MULTI, SelectionType.MULTI_WITH_ALL ->
                    Checkbox(checked = isSelected, onCheckedChange = { onClick() })
            }
        }
        if (isAllItem) {
            HorizontalDivider()
        }
    }
}
