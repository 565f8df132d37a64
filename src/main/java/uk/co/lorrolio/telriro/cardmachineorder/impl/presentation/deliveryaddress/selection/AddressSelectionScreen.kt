/*
 * Renders the delivery address selection screen from the order view model's state. On entry it
 * starts a one-time effect, then observes view state and network state. It passes a top bar, a
 * loading flag, the connectivity value, a one-shot error and the scaffold content to x6_2.a.
 * Nothing is drawn until the view state has a value. The address list rebuilds its lazy content
 * only when its inputs change, and small composables supply the headings, the "can't find address"
 * action and each tappable address row with its divider.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.Divider2
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.components.DojoComponents.StyledTitle
import com.ui.dojo.theme.LocalDojoColors
import typography.headingStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
fun AddressSelectionScreen(
    viewModel: DorvoNexOrderViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (Any) -> Unit,
    networkState: NetworkStateLiveData,
) {
    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted on recomposition; it keeps the lifecycle owner and callback captured at that
    // moment.
    LaunchedEffect(Unit) {
        AddressSelectionScreenEffect(viewModel, lifecycleOwner, onNavigationEvent)(this)
    }
    val vmState = viewModel.viewState.observeAsState().value
    // observeAsState starts at null, so the screen shows nothing until the view state LiveData
    // delivers its first value.
    if (vmState == null) return
    val currentOnlineState = networkState
        .observeAsState().value
    // This function reference becomes the click action of the top bar's navigation icon.
    val closeAction = viewModel::onBackPressed
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = g5_2.h(R.string.card_machines_order_page_title),
            navigationIcon = AppBarIcon(2131165400, false, closeAction, "appbar_back_button", ""),
        ),
        isLoading = vmState.progressState,
        commonBase = currentOnlineState,
        // The error is taken out of its holder so that it is shown only once
        error = vmState.error?.let { event ->
            val content = event.content
            // Clearing content changes the shared event itself, so any later recomposition reads
            // null here; non-null content must be a Throwable, otherwise the cast throws.
            event.content = null
            content as Throwable?
        },
        content = AddressSelectionScaffoldContent(vmState, viewModel)
    )
}

@Composable
fun CantFindAddressButton(
    onClick: () -> Unit,
) {
    // Clickable comes after padding in the chain, so the tap area is the text itself and excludes
    // the 16dp horizontal padding.
    Text(
        text = g5_2.h(R.string.card_machines_order_delivery_address_cant_find_address_action),
        modifier = Modifier.padding(horizontal = 16.dp)
            .clickable { onClick() },
        color = m_2.j(LocalDojoColors.current),
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun AddressList(
    primaryList: List<*>?,
    onPrimaryItemSelect: (Any?) -> Unit,
    secondaryList: List<*>?,
    onSecondaryItemSelect: (Any?) -> Unit,
    emptyPrimaryHeading: String?,
    onPrimaryHeadingSet: (Any?) -> Unit,
    onCantFindAddressClick: () -> Unit,
    onCantFindAddressShown: () -> Unit,
    onEnterAddressManuallyShown: () -> Unit,
) {
    // The content lambda is rebuilt only when one of these nine inputs changes, so callers should
    // pass stable lambdas to avoid a rebuild on each recomposition.
    val lazyListContent = remember(
        primaryList, onPrimaryItemSelect, secondaryList,
        onSecondaryItemSelect, emptyPrimaryHeading, onPrimaryHeadingSet,
        onCantFindAddressClick, onCantFindAddressShown, onEnterAddressManuallyShown
    ) {
        // Arguments go in a different order from this function's parameters, so any change must
        // follow AddressSelectionLazyContent's own parameter order.
        AddressSelectionLazyContent(
            primaryList,
            secondaryList,
            emptyPrimaryHeading,
            onEnterAddressManuallyShown,
            onPrimaryHeadingSet,
            onCantFindAddressClick,
            onPrimaryItemSelect,
            onSecondaryItemSelect,
            onCantFindAddressShown,
        )
    }
    LazyColumn(content = lazyListContent)
}

@Composable
fun DeliveryAddressHeading() {
    Text(
        text = g5_2.h(R.string.card_machines_order_delivery_address_delivery_address_heading),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = headingStyle(MaterialTheme.typography.headlineSmall)
    )
    Spacer(height = 16.dp)
    Text(
        text = g5_2.h(R.string.card_machines_order_delivery_address_which_address_prompt),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun SectionHeading(@StringRes headingId: Int) {
    // The 32dp spacer comes before the title and separates each section from the content above it.
    Spacer(height = 32.dp)
    Text(
        text = g5_2.h(headingId),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = headingStyle(MaterialTheme.typography.titleMedium)
    )
}

@Composable
fun AddressOption(
    title: String?,
    address: String,
    onClick: () -> Unit,
) {
    // The whole row, spacers and divider included, responds to taps, and the same onClick is also
    // passed to StyledTitle.
    Column(
        modifier = Modifier
            .clickable { onClick() }
    ) {
        // A row with a title gets 8dp above and below, and one without gets 12dp. A null or empty
        // title therefore gives 24dp of vertical spacing in total, against 16dp with a title.
        Spacer(
            height = if (title.isNullOrEmpty()) {
                12.dp
            } else {
                8.dp
            }
        )
        StyledTitle(
            titleText = address,
            onClick = onClick,
            descriptionText = title,
        )
        Spacer(
            height = if (title.isNullOrEmpty()) {
                12.dp
            } else {
                8.dp
            }
        )
        // The divider is inset 16dp at the start and closes each row.
        Divider2(
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

/**
 * AddressSelectionScreen in its compiled form (explicit composer and change flags last), as
 * ScreenContentRenderer restarts it (and AddressSelectionComposable, without a lifecycle owner: the
 * composition's).
 */
fun AddressSelectionScreen(
    viewModel: DorvoNexOrderViewModel, lifecycleOwner: LifecycleOwner?, onNavigationEvent: (Any) -> Unit, networkState: NetworkStateLiveData,
    composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // A null lifecycle owner falls back to LocalLifecycleOwner.current of the surrounding
    // composition.
    AddressSelectionScreen(viewModel, lifecycleOwner ?: LocalLifecycleOwner.current, onNavigationEvent, networkState)
}
