/*
 * Renders the card-machine product selection page. ProductSelectionScreen starts the view model's
 * setup once, then recomposes from its observed state into a scaffold with top bar, loading,
 * network and error handling. The product content inside shares three remembered state holders
 * with this screen. ProductSelectionList and ProductSelectionHeader are standalone pieces for the
 * product list and the drag handle.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_common.f
import com.google.android.gms.internal.mlkit_vision_barcode.a
import com.google.android.gms.internal.mlkit_vision_barcode.h
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.components.overlayColor
import com.ui.dojo.theme.LocalDojoColors
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.LazyColumnContent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * Composable for the product selection list.
 *
 * @param state The page state.
 * @param onProductClicked Callback when a product is clicked.
 * @param headerContent Optional header content.
 * @param onQuantityChanged Callback when product quantity changes.
 */
@Composable
fun ProductSelectionList(
    state: DorvoNexOrderState,
    onProductClicked: Function1<*, *>,
    headerContent: Function2<*, *, *>,
    onQuantityChanged: Function1<*, *>
) {
    // Add the list of products
    LazyColumn {
        // The callbacks are passed in a different order from this function's parameters: state,
        // quantity, header, then click. The built content is then applied to this LazyListScope.
        LazyColumnContent(
            state,
            onQuantityChanged,
            headerContent,
            onProductClicked,
            2
        ).invoke(this)
    }
}

/**
 * Header for the product selection screen: a centred drag handle.
 */
@Composable
fun ProductSelectionHeader() {
    val colors = LocalDojoColors.current
    val background = f(colors)
    // Blends the overlay colour onto the computed background, so the handle colour follows the
    // theme instead of being fixed.
    val indicatorColor = overlayColor().compositeOver(background)
    // The outer box spans the full width and adds 8dp above and 16dp below, so the header is 28dp
    // tall around the 4dp handle.
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp)
    ) {
        // A 72 by 4dp bar whose 2dp corner radius is half its height, which gives fully rounded
        // ends.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(72.dp, 4.dp)
                .background(indicatorColor, RoundedCornerShape(2.dp))
        )
    }
}

/**
 * lifecycleOwner defaults to the composition's owner. It and onNavigationEvent are only handed to
 * setupProductAvailability.
 */
@Composable
fun ProductSelectionScreen(
    viewModel: DorvoNexOrderViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
    networkState: NetworkStateLiveData,
    isReplacementFlow: Boolean,
    locationId: String
) {
    // Keyed on Unit, the effect runs once when the screen enters composition, so later changes to
    // isReplacementFlow or locationId are not pushed to the view model.
    LaunchedEffect(Unit) {
        with(viewModel) {
            setIsReplacementFlow(isReplacementFlow = isReplacementFlow)
            setLocationId(locationId = locationId)
            setupProductAvailability(lifecycleOwner = lifecycleOwner, onNavigationEvent = onNavigationEvent)
        }
    }

    // Nothing is drawn until the state LiveData has a value. The effect sits above this return, so
    // setup still starts while the state is null.
    val state = viewModel.stateFlow.observeAsState().value ?: return
    val isOnline = networkState.observeAsState().value

    // This composable never writes it. Only the scaffold content, which receives it as
    // listInitialPositionState, can change it.
    val itemsCount = remember { mutableIntStateOf(0) }
    val startIndex = remember { mutableIntStateOf(Int.MAX_VALUE) }
    val dragDirection = remember { mutableStateOf(DragDirection.DOWN) }

    // Initialise startIndex once the item count is known
    if (startIndex.intValue == Int.MAX_VALUE) {
        // Int.MAX_VALUE means "not yet set", so startIndex copies the first positive count and
        // then stays fixed. If itemsCount becomes 5, startIndex is 5, and a later count of 7
        // leaves it at 5.
        if (itemsCount.intValue > 0) {
            startIndex.intValue = itemsCount.intValue
        }
    }

    // takeIf yields null for the other button, so the back button shows only outside the
    // replacement flow and the close button only inside it.
    a(
        topBar = SecondaryNavTopBarParams(
            title = h(R.string.card_machines_order_page_title),
            navigationIcon = AppBarButtons.backButton(onClick = viewModel::onBackClicked)
                .takeIf { !state.isReplacementFlow },
            actionIcon = AppBarButtons.closeButton(
                onClick = viewModel::onCloseClicked
            ).takeIf { state.isReplacementFlow }
        ),
        isLoading = state.isLoading,
        networkState = isOnline,
        error = state.error?.let { event ->
            // The error is shown only once: take it and clear it
            val content = event.content
            // The same event object stays in the state. Clearing its content here makes later
            // recompositions pass null even when the state itself has not changed.
            event.content = null
            content
        },
        content = {
            Box {
            // confirmMode mirrors state.isReplacementFlow. The remembered holders are shared so
            // the content's changes survive recomposition of this screen.
            ProductSelectionScaffoldContent(
                uiState = state,
                viewModel = viewModel,
                listInitialPositionState = itemsCount,
                lazyListState = startIndex,
                confirmMode = state.isReplacementFlow,
                offerState = dragDirection
            ).invoke(this, null, androidx.compose.runtime.currentComposer, 0)
            }
        }
    )
}
