/*
 * Builds the address selection screen on top of ReturnDetailViewModel. The view model is
 * initialised and loads addresses once, and its LiveData state is observed. Each recomposition
 * maps that state onto a top bar, a save button, a pending error and a lazy address list. User
 * actions are forwarded to the view model, which is handed the caller's back and save callbacks
 * instead of the screen calling them itself. The other composables here are the reusable pieces of
 * the list: the can't-find link, the section headings and a selectable address row.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.theme.LocalDojoColors

import navigation.AddressSelectionArgs
import typography.toHeadingStyle

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressListContent
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.core.common.ErrorHandler

@Composable
internal fun AddressSelectionScreen(
    viewModel: ReturnDetailViewModel = hiltViewModel(),
    errorHandler: ErrorHandler?,
    toolbarTitle: String,
    onAddressSaveClicked: (String) -> Unit,
    onCantFindAddressClick: () -> Unit,
    args: AddressSelectionArgs?,
    onBackClick: () -> Unit,
    header: @Composable () -> Unit = {},
) {
    // Because both effects are keyed on Unit, each runs once when the screen enters composition
    // and is not restarted on recomposition. The initialise effect is declared first.
    LaunchedEffect(Unit) {
        viewModel.initialise(args)
    }
    LaunchedEffect(Unit) {
        viewModel.loadAddresses()
    }
    // Until the LiveData holds its first value, the screen emits nothing at all, not even the top
    // bar.
    val state = viewModel.stateLiveData.observeAsState().value ?: return

    val topBar = SecondaryNavTopBarParams(
        title = toolbarTitle,
        navigationIcon = AppBarIcon(
            2131165400,
            false,
            { viewModel.onBackClick(onBackClick) },
            "appbar_back_button",
            ""
        )
    )

    // The pending error is shown only once: reading it marks it as handled.
    val errorEvent = state.errorEvent
    // The content is copied into a local before the field is nulled, so this composition still
    // passes the error on while later compositions see null.
    val error = if (errorEvent != null) {
        val content = errorEvent.content
        errorEvent.content = null
        content
    } else {
        null
    }

    // The view model is given onAddressSaveClicked, rather than the button calling it directly.
    val saveButton = BottomButton(
        g5_2.h(R.string.card_machines_collection_save_action),
        { viewModel.onSaveClick(onAddressSaveClicked) }
    )

    // The app bar icon and the onBack argument both go through viewModel.onBackClick, so both back
    // paths share one handler.
    x6_2.a(
        topBar = topBar,
        isLoading = state.screenState,
        bottomButton = saveButton,
        commonBase = errorHandler,
        error = error,
        onBack = { viewModel.onBackClick(onBackClick) },
        content = {
            AddressList(
                modifier = Modifier,
                header = header,
                suggestedAddresses = state.suggestedAddresses,
                otherLocations = state.otherLocations,
                onAddressClick = viewModel::onAddressClick,
                query = state.searchQuery,
                onQueryChange = viewModel::onSearchQueryChange,
                onOtherLocationClick = viewModel::onOtherLocationClick,
                onCantFindAddressClick = onCantFindAddressClick,
                onSearchClick = viewModel::onSearchClick,
            )
        }
    )
}

@Composable
fun CantFindAddressButton(
    onCantFindAddress: () -> Unit,
) {
    val colors = LocalDojoColors.current
    // Padding comes before clickable, so the 16 dp side insets lie outside the touch area and only
    // the text itself reacts to taps.
    Text(
        text = g5_2.h(R.string.card_machines_collection_address_selection_cant_find_address_action),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable { onCantFindAddress() },
        color = m_2.j(colors),
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun <T> AddressList(
    modifier: Modifier,
    header: @Composable () -> Unit,
    suggestedAddresses: List<T>,
    otherLocations: List<T>,
    onAddressClick: (T) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    onOtherLocationClick: () -> Unit,
    onCantFindAddressClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    // The arguments to AddressListContent are positional, so their order must match its
    // parameters. Swapping neighbours of the same type, such as onSearchClick and
    // onCantFindAddressClick, would still compile but would wire the wrong actions.
    LazyColumn(
        modifier = modifier,
        content = AddressListContent(
            suggestedAddresses,
            otherLocations,
            query,
            header,
            onQueryChange,
            onSearchClick,
            onCantFindAddressClick,
            onAddressClick,
            onOtherLocationClick
        )
    )
}

@Composable
fun SectionHeading(
    @StringRes stringRes: Int,
) {
    // Each heading carries its own 32 dp gap above it.
    DojoComponents.Spacer(dpSize = 32.dp)
    // LocalContentColor makes the heading take whatever content color the surrounding container
    // provides.
    Text(
        text = g5_2.h(stringRes),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = toHeadingStyle(MaterialTheme.typography.titleMedium)
    )
}

@Composable
fun AddressItem(
    subtitle: String?,
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The column, the list item and the radio button are all wired to the same onClick, so a tap
    // anywhere on the row selects it.
    Column(
        modifier = Modifier.clickable { onClick() }
    ) {
        // A row whose subtitle is null or empty gets 12 dp above and below instead of 8 dp. For
        // example, subtitle "" gives 24 dp of gaps in total, against 16 dp for a row with a
        // subtitle.
        DojoComponents.Spacer(dpSize = if (subtitle.isNullOrEmpty()) 12.dp else 8.dp)
        DojoComponents.ListItem(
            title = title,
            description = subtitle,
            trailingContent = {
                RadioButton(selected = isSelected, onClick = onClick)
            },
            onClick = onClick
        )
        DojoComponents.Spacer(dpSize = if (subtitle.isNullOrEmpty()) 12.dp else 8.dp)
        // The divider is inset 16 dp from the start edge.
        DojoComponents.Divider(Modifier.padding(start = 16.dp))
    }
}
