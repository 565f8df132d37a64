/*
 * Shows one location's details as a lazy list built from three LiveData lists and a loading flag
 * held by LocationDetailsViewModel. LocationDetailsScreen observes them as Compose state, replaces
 * missing values with empty lists and false, and passes the lists and the click callback to
 * LocationDetailsContent. LocationDetailsContent hands them to LazyColumnContent. The row classes
 * look up one item per index and render it either as a list item with an optional edit icon or as
 * a clickable styled title.
 */
package uk.co.lorrolio.telriro.locations.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar

import locationinfo.ClickableInfoItem
import locationinfo.EditableInfoItem
import locationinfo.InfoItem

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.LazyColumnContent
import uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel
import uk.co.lorrolio.telriro.locations.details.viewmodel.DorvoNexLocationEntity
import uk.co.lorrolio.telriro.locations.details.viewmodel.Location
import uk.co.lorrolio.telriro.locations.details.viewmodel.Terminal

@Composable
fun LocationDetailsContent(locations: List<Location>, priveDex: List<DorvoNexLocationEntity>, terminals: List<Terminal>, onItemClicked: (InfoItem) -> Unit) {
    // LazyColumnContent gets all three lists and the click callback, and its result becomes the
    // LazyColumn's content.
    LazyColumn(
        content = LazyColumnContent(locations, priveDex, terminals, onItemClicked) as (LazyListScope) -> Unit
    )
}

@Composable
fun LocationDetailsHeader(textRes: Int) {
    Text(text = stringResource(id = textRes), modifier = Modifier.padding(16.dp))
}

@Composable
fun LocationDetailsInfoItem(item: InfoItem, onItemClicked: (InfoItem) -> Unit) {
    // Both EditableInfoItem and ClickableInfoItem count as editable, so they get the edit icon and
    // a click handler. Any other InfoItem gets no icon and a null onClick.
    val isEditable = item is EditableInfoItem || item is ClickableInfoItem
    val icon = if (isEditable) R.drawable.ic_edit_24 else null
    // Only editable items react to clicks
    val onCLick: (() -> Unit)? = if (isEditable) {
        { onItemClicked(item) }
    } else {
        null
    }
    // A null title is drawn as an empty string, while the subtitle is passed through as it is,
    // null included.
    DojoComponents.ListItem(
        title = item.title.orEmpty(),
        description = item.subtitle,
        trailingContent = TrailingIcon(resourceId = icon),
        onClick = onCLick
    )
}

@Composable
fun LocationDetailsInfoItemText(item: InfoItem, onItemClicked: (InfoItem) -> Unit) {
    // Unlike LocationDetailsInfoItem, this row forwards every click whatever the item's subtype.
    DojoComponents.StyledTitle(
        text = item.title.orEmpty(),
        onClick = { onItemClicked(item) },
        subtitle = item.subtitle
    )
}

@Composable
fun LocationDetailsScreen(viewModel: LocationDetailsViewModel, onBackPressed: () -> Unit, onItemClicked: (InfoItem) -> Unit) {
    // observeAsState yields null until its LiveData has a value. Below, those nulls become empty
    // lists and false, so the first frame draws an empty list that is not loading.
    val locations = viewModel.locations.observeAsState()
    val priveDex = viewModel.priveDex.observeAsState()
    val terminals = viewModel.terminals.observeAsState()
    val isLoading = viewModel.isLoading.observeAsState()

    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.locations_overview_page_title),
            navigationIcon = AppBarIcon(R.drawable.ic_back_24, onClick = onBackPressed, testTag = "appbar_back_button")
        ),
        isLoading = isLoading.value ?: false,
        content = {
            LocationDetailsContent(
                locations = locations.value.orEmpty(),
                priveDex = priveDex.value.orEmpty(),
                terminals = terminals.value.orEmpty(),
                onItemClicked = onItemClicked
            )
        }
    )
}

/** The location's own rows: one [LocationDetailsInfoItem] per index of [items]. */
class LocationInfoRows(
    private val items: List<*>,
    private val onItemClicked: Function1<*, *>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * An element that is not an InfoItem throws ClassCastException here. The callback cast checks
     * only that it is a Function1, so a callback expecting another argument type fails only when a
     * row is clicked.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) =
        LocationDetailsInfoItem(items[index] as InfoItem, onItemClicked as (InfoItem) -> Unit)
}

/** A section's rows under its header (card machines, terminals): one [LocationDetailsInfoItemText] per index. */
class LocationSectionRows(
    private val items: List<*>,
    private val onItemClicked: Function1<*, *>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The same casting rules as LocationInfoRows apply, but each row is drawn as a styled title
     * that is always clickable.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) =
        LocationDetailsInfoItemText(items[index] as InfoItem, onItemClicked as (InfoItem) -> Unit)
}

// The sections' item contents under the compiled names the merged lazy-list lambda builds them by.
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$4` = LocationInfoRows
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$8` = LocationSectionRows
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$12` = LocationSectionRows
