/*
 * Renders a horizontally scrollable row of filter chips, with an all-filters button and a fading
 * strip drawn over its start. FilterRowContent keeps three pieces of state: the scroll position, a
 * key built from the filter values that scrolls back to 0 when the set changes, and the current
 * PickerOption. Tapping a MODAL chip stores that chip's opened picker, which brings up
 * PickerModalBottomSheet. Dismissing the sheet clears that state.
 */
@file:JvmName("RowFiltersKt")

package uk.co.lorrolio.telriro.filter.ui.filtersrow

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.HorizontalSpacer
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.backgroundColor
import filters.FilterItemData
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerModalBottomSheet
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerOption
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.emptyState
import uk.co.lorrolio.telriro.filter.shared.ixrato.IxraToOption.SwitchType

/**
 * A fixed 36dp square, the same width as the solid strip that Skeleton draws beneath it.
 */
@Composable
fun AllFiltersButton(navToFilters: () -> Unit) =
    IconButton(
        onClick = navToFilters,
        modifier =
            Modifier
                .size(36.dp)
                .testTag("transaction_filter_all_filters_button"),
    ) {
        Icon(imageVector = Icons.Filled.List, contentDescription = null)
    }

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
fun FilterRowContent(
    modifier: Modifier,
    config: FilterItem,
    filters: Set<FilterItemData>,
    enabled: Boolean,
    onAllFilterClicked: () -> Unit,
) {
    // With no filters and enabled false, nothing is drawn. With no filters and enabled true, ten
    // placeholder chips are shown instead.
    if (filters.isEmpty() && !enabled) return

    val scrollState = rememberScrollState()
    // Values are joined with the default ", " separator, so "a" and "b" give "a, b". Seeding the
    // key with the current value means the first composition does not scroll.
    var lastScrolledKey by remember { mutableStateOf(filters.joinToString { it.value }) }
    val pickerState = remember { mutableStateOf<PickerOption>(emptyState()) }

    // Scroll back to the start whenever the set of filters changes
    val currentKey = filters.joinToString { it.value }
    // The effect is in composition only while the keys differ. Once it has scrolled to 0 and
    // stored the new key, the next recomposition drops it.
    if (lastScrolledKey != currentKey) {
        LaunchedEffect(currentKey) {
            scrollState.scrollTo(0)
            lastScrolledKey = currentKey
        }
    }

    // modal sheet visibility
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val filterItemTitle = config.getTitle()

    // Handle picker interaction
    if (pickerState.value.isSelected) {
        // The sheet stays in composition only while the stored PickerOption reports isSelected.
        PickerModalBottomSheet(
            item = pickerState.value,
            state = sheetState,
            onDismiss =
                remember(sheetState, scope) {
                    {
                        // Resetting the state removes the sheet on the next recomposition. hide()
                        // suspends, so it is launched in the remembered scope.
                        pickerState.value = emptyState()
                        scope.launch { sheetState.hide() }
                    }
                },
        )
    }

    // IntrinsicSize.Max makes the Box as tall as its tallest child, so Skeleton's fillMaxHeight
    // strips match the height of the chip row.
    Box(
        modifier = modifier.height(IntrinsicSize.Max),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading space keeps the first chip from starting under the button that is overlaid
            // at the row's start.
            HorizontalSpacer(36)
            Spacer(modifier = Modifier.size(10.dp))

            if (enabled && filters.isEmpty()) {
                repeat(10) {
                    IxraToSkeleton()
                    Spacer(modifier = Modifier.size(10.dp))
                }
            } else {
                filters.forEach { item ->
                    IxraTo(
                        value = item,
                        modifier =
                            Modifier
                                .testTag(item.value),
                        onClick =
                            remember(filterItemTitle, item) {
                                {
                                    // The chip is copied with the row's title as filterName before
                                    // its picker is opened. The lambda is remembered per title and
                                    // item, so it is rebuilt when either changes.
                                    val itemWithFilter = item.copy(filterName = filterItemTitle)

                                    when (item.switchType) {
                                        // Tapping a CLICK_TO_SELECT chip does nothing here; only
                                        // MODAL chips change the picker state.
                                        SwitchType.CLICK_TO_SELECT -> {}
                                        SwitchType.MODAL -> {
                                            pickerState.value = itemWithFilter.openPicker()
                                        }
                                    }
                                }
                            },
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                }
            }
        }

        // Drawn after the Row, so it covers the start of the scrolled chips. The button is drawn
        // last and sits on top of it.
        Skeleton()

        AllFiltersButton(
            { onAllFilterClicked() },
        )
    }
}

@Suppress("MagicNumber")
@Composable
fun Skeleton() {
    val colors = LocalDojoColors.current

    val firstColor = colors.backgroundColor()

    // An x end of Float.POSITIVE_INFINITY makes the gradient span the full width of what it
    // paints, here the 16dp strip. It fades from the background colour to Color.Unspecified.
    val gradientBrush =
        Brush.linearGradient(
            colors =
                listOf(
                    firstColor,
                    Color.Unspecified,
                ),
            start = Offset(0f, 0f),
            end = Offset(Float.POSITIVE_INFINITY, 0f),
        )

    Row(
        modifier = Modifier.fillMaxHeight(),
    ) {
        // This solid strip is as wide as AllFiltersButton and hides chips scrolled beneath it.
        Spacer(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(36.dp)
                    .background(color = firstColor, shape = RectangleShape),
        )

        // The gradient strip to the right of the solid one softens the edge where chips disappear.
        Spacer(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(16.dp)
                    .background(brush = gradientBrush),
        )
    }
}
