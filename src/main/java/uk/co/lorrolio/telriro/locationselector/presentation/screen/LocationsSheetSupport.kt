package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.h7
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.debugsettings.ThrottledAction
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState

// The location sheet's pieces under the names its screen code calls them by.

/** A vertical gap of [y]. */
@Composable
internal fun DojoComponents.Spacer(y: Dp) = Spacer(verticalSpace = y)

/** The alpha of the sheet's main text (the high-emphasis alpha). */
@Composable
internal fun DojoComponents.contentColor(): Float = com.ui.dojo.components.contentColor()

/** The type scale's headline-small style, under the name the sheet's title reads. */
internal val Typography.f: TextStyle
    get() = headlineSmall

/**
 * The sheet's rows below the search field: a progress indicator while loading; on an error the
 * error message with a retry button ([onRetry], throttled); with no location matching the search,
 * the empty message with a button that clears the search; else one row per location, then the
 * callers' [multiSelectButtonText] when given, and room of [bottomPadding] pixels for the sheet's
 * bottom bar.
 */
internal fun LazyListScope.locationItems(
    state: LocationsBottomSheetState,
    callbacks: LocationSelectorCallbacks,
    selectionType: SelectionType,
    multiSelectButtonText: String?,
    bottomPadding: Int,
    onRetry: () -> Unit,
) {
    val locations = state.filteredLocations
    when {
        state.isLoading -> item { h7.b() }
        state.isInError -> item {
            val retry = remember(onRetry) { ThrottledAction(onRetry, 5) }
            j7_2.a(
                R.string.locations_switch_bottom_sheet_error_message,
                R.string.locations_switch_bottom_sheet_error_button,
            ) { retry.invoke() }
        }
        locations.isEmpty() -> item {
            j7_2.a(
                R.string.locations_switch_bottom_sheet_empty_message,
                R.string.locations_switch_bottom_sheet_empty_button,
                callbacks::onClearSearch,
            )
        }
        else -> items(
            count = locations.size,
            key = LocationItemKeyFactory({ _, item -> item.id }, locations),
            contentType = LocationItemContentType(locations),
        ) { index ->
            LocationItemContent(index, locations, selectionType, callbacks)
        }
    }
    if (multiSelectButtonText != null) {
        item {
            Text(
                text = multiSelectButtonText,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha()),
            )
        }
    }
    item {
        Spacer(Modifier.height(with(LocalDensity.current) { bottomPadding.toDp() }))
    }
}
