package uk.co.lorrolio.telriro.filter.ui.filtersrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.backgroundColor
import filters.FilterItemData
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.ModalScreenConfig
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerOption

/** One chip of the filters row: the field's applied value (or its name), marked when something is applied. */
@Composable
fun IxraTo(
    value: FilterItemData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FilterChip(
        selected = value.isSelected,
        onClick = onClick,
        label = { Text(text = value.value, maxLines = 1) },
        modifier = modifier,
    )
}

/** The grey stand-in of a chip while the row's filters load. */
@Composable
fun IxraToSkeleton() {
    Box(
        modifier = Modifier
            .width(72.dp)
            .height(32.dp)
            .background(LocalDojoColors.current.backgroundColor().copy(alpha = 0.5f), RoundedCornerShape(8.dp)),
    )
}

/** The modal picker of this chip's field in the filter it was tapped in ([FilterItemData.filterName]). */
internal fun FilterItemData.openPicker(): PickerOption = ModalScreenConfig(filterName.orEmpty(), fieldId)
