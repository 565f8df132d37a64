/*
 * Builds a location-picking bottom sheet in Compose. BottomSheetLocationsScreen gets a
 * LocationsBottomSheetViewModel from a store scoped to the screen, starts its init and first load
 * once, and collects its uiState. That state goes down through LocationsSheetContainer, which
 * measures the available height, into LocationsBottomSheet. Its body is a lazy list of header,
 * search field and location items. The view model serves as the callbacks for search and
 * selection. The chosen locations reach onLocationSelected from the dismiss action handed to
 * g7_2.b, after the sheet has hidden and onDismissed has run.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g7_2
import com.google.android.gms.internal.mlkit_vision_barcode.k7_2
import com.google.android.gms.internal.mlkit_vision_common.q4_2
import com.google.android.gms.internal.mlkit_vision_common.z2_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.DojoTheme
import com.ui.dojo.theme.LocalDojoColors
import filter.DefaultLocationFilter
import app.location3.LocationFilter
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.launch
import lifecycle.ScopedViewModelStoreOwner
import tracking.TrackingDetails
import typography.TextStyles
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel

/**
 * Needs a BoxWithConstraintsScope receiver because it passes that scope on to g7_2.b, so it can
 * only be called inside a BoxWithConstraints, as LocationsSheetContainer does.
 */
@Composable
internal fun BoxWithConstraintsScope.LocationsBottomSheet(
    title: String,
    sheetState: SheetState,
    state: LocationsBottomSheetState,
    maxHeight: Dp,
    callbacks: LocationSelectorCallbacks,
    factory: h,
    onLocationSelected: (List<DisplayableItem>) -> Unit,
    selectionType: SelectionType,
    multiSelectButtonText: String?,
    onRetry: () -> Unit,
) {
    // Starts at 0, so the list has no extra bottom padding until the height lambda below reports a
    // value. Reading intValue during composition subscribes this function, so each reported height
    // recomposes LocationsList with new padding.
    val bottomBarHeight = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    LocationsList(
        title = title,
        state = state,
        factory = factory,
        callbacks = callbacks,
        bottomBarHeight = bottomBarHeight.intValue,
        selectionType = selectionType,
        multiSelectButtonText = multiSelectButtonText,
        onRetry = onRetry,
    )

    // True once at least one location is selected, so with an empty selection false is passed to
    // g7_2.b.
    val isDismissable = state.selectedLocations.isNotEmpty()

    // Receives this scope, the sheet state, the measured max height, the dismissable flag, a
    // setter that stores a reported height into bottomBarHeight, and the dismiss action below.
    g7_2.b(
        this,
        sheetState,
        maxHeight,
        isDismissable,
        { height: Int -> bottomBarHeight.intValue = height },
        {
            // Steps run in order: hide suspends until the sheet is hidden, then onDismissed is
            // called, then the selection is delivered. The selection is read from the state
            // captured when this lambda was created in composition.
            coroutineScope.launch {
                sheetState.hide()
                callbacks.onDismissed()
                onLocationSelected(state.selectedLocations)
            }
        },
    )
}

/**
 * Bottom sheet screen for picking locations, wired to its own view model.
 */
@Composable
internal fun BottomSheetLocationsScreen(
    title: String,
    sheetState: SheetState,
    locations: List<String>?,
    trackingDetails: TrackingDetails?,
    onLocationSelected: (List<DisplayableItem>) -> Unit,
    selectionType: SelectionType,
    multiSelectButtonText: String? = null,
    partialHiddenListFilter: LocationFilter? = DefaultLocationFilter(0),
) {
    // View model scoped to this screen; its store is cleared when the screen leaves composition
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("ViewModelStoreOwner is null")
    // remember keeps one ScopedViewModelStoreOwner wrapping the parent owner across
    // recompositions, so later compositions pass the same owner to q4_2.a and z2_2.b.
    val scopedOwnerState = remember {
        mutableStateOf(ScopedViewModelStoreOwner(viewModelStoreOwner))
    }
    val scopedOwner = scopedOwnerState.value
    val viewModelScope = q4_2.a(scopedOwner)
    // Because scopedOwner is read with a safe call, a null owner falls back to
    // CreationExtras.Empty.
    val extras = scopedOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val resolvedViewModel = z2_2.b(LocationsBottomSheetViewModel::class.java, scopedOwner, viewModelScope, extras)
    // Keyed on Unit, so it is set up once. ViewModelStore.clear calls clear on every view model
    // held in the store.
    DisposableEffect(Unit) {
        onDispose { scopedOwnerState.value?.viewModelStore?.clear() }
    }
    // Unchecked cast: if z2_2.b returned another type, this line would throw ClassCastException.
    val viewModel = resolvedViewModel as LocationsBottomSheetViewModel

    // The IME bottom inset is in pixels and is 0 while no keyboard is shown, so any positive inset
    // counts as visible.
    val isKeyboardVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    // Each new emission from uiState recomposes this screen and flows down as the state parameter.
    val uiState = viewModel.uiState.collectAsState().value
    val coroutineScope = rememberCoroutineScope()
    val view = LocalView.current
    // Created anew on every recomposition from the current composer and host view. It is threaded
    // down to LocationsSearchField, which hands it to k7_2.d.
    val factory = h(currentComposer, view)

    // Back only hides the sheet. The Hidden branch below then reports the close.
    BackHandler {
        coroutineScope.launch { sheetState.hide() }
    }

    // Handle sheet state changes
    if (isKeyboardVisible && sheetState.currentValue == SheetValue.PartiallyExpanded) {
        // Runs during composition whenever the condition holds. Once currentValue is no longer
        // PartiallyExpanded, the condition is false and no more launches happen.
        coroutineScope.launch { sheetState.expand() }
    }

    // This effect joins the composition each time the sheet reaches Hidden, so the close is sent once
    // per hide. If the sheet is shown again and hidden again, it runs again.
    if (sheetState.currentValue == SheetValue.Hidden) {
        LaunchedEffect(Unit) {
            trackBottomSheetClosed(viewModel)
        }
    }

    // Both effects are keyed on Unit, so each runs once per entry into composition. Later changes
    // to trackingDetails or selectionType do not re-run init.
    LaunchedEffect(Unit) {
        viewModel.init(trackingDetails, selectionType)
    }

    // Also keyed on Unit: a different locations list or filter passed later does not trigger a
    // reload. Retry is the only other path that calls loadLocations.
    LaunchedEffect(Unit) {
        viewModel.loadLocations(locations, partialHiddenListFilter)
    }

    // onRetry repeats the initial load with the same locations and partialHiddenListFilter.
    DojoTheme {
        LocationsSheetContainer(
            title = title,
            sheetState = sheetState,
            state = uiState,
            callbacks = viewModel,
            onLocationSelected = onLocationSelected,
            factory = factory,
            selectionType = selectionType,
            multiSelectButtonText = multiSelectButtonText,
            onRetry = { viewModel.loadLocations(locations, partialHiddenListFilter) },
        )
    }
}

/**
 * Container composable for the locations bottom sheet.
 */
@Composable
internal fun LocationsSheetContainer(
    title: String,
    sheetState: SheetState,
    state: LocationsBottomSheetState,
    callbacks: LocationSelectorCallbacks,
    onLocationSelected: (List<DisplayableItem>) -> Unit,
    factory: h,
    selectionType: SelectionType,
    multiSelectButtonText: String? = null,
    onRetry: () -> Unit,
) {
    // Supplies maxHeight from the incoming constraints, plus the receiver scope that
    // LocationsBottomSheet requires.
    BoxWithConstraints {
        LocationsBottomSheet(
            title = title,
            sheetState = sheetState,
            state = state,
            maxHeight = maxHeight,
            callbacks = callbacks,
            factory = factory,
            onLocationSelected = onLocationSelected,
            selectionType = selectionType,
            multiSelectButtonText = multiSelectButtonText,
            onRetry = onRetry,
        )
    }
}

/**
 * The sheet's header.
 */
@Composable
private fun LocationsSheetHeader(title: String) {
    val colors = LocalDojoColors.current
    // Background comes from m_2.b on the Dojo colors. The end padding is 4.dp against 16.dp at the
    // start, and the 16.dp spacer separates the title from the search field below.
    Column(
        modifier = Modifier
            .background(m_2.b(colors))
            .padding(start = 16.dp, top = 8.dp, end = 4.dp)
            .fillMaxWidth()
    ) {
        LocationsTitle(title = title)
        DojoComponents.Spacer(y = 16.dp)
    }
}

/**
 * The sheet's body.
 */
@Composable
internal fun LocationsList(
    title: String,
    state: LocationsBottomSheetState,
    factory: h,
    callbacks: LocationSelectorCallbacks,
    bottomBarHeight: Int,
    selectionType: SelectionType,
    multiSelectButtonText: String?,
    onRetry: () -> Unit,
) {
    // The header and search field are ordinary items, not sticky headers, so they scroll away with
    // the location rows.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { LocationsSheetHeader(title = title) }
        item {
            LocationsSearchField(
                factory = factory,
                searchQuery = state.searchQuery,
                onQueryChanged = callbacks::onSearchQueryChanged,
                onClear = callbacks::onSearchCleared,
            )
        }
        // bottomBarHeight is forwarded as bottomPadding, and its value starts at 0 until the sheet
        // reports a height.
        locationItems(
            state = state,
            callbacks = callbacks,
            selectionType = selectionType,
            multiSelectButtonText = multiSelectButtonText,
            bottomPadding = bottomBarHeight,
            onRetry = onRetry,
        )
    }
}

/**
 * The sheet's search text box.
 */
@Composable
internal fun LocationsSearchField(
    factory: h,
    searchQuery: String,
    onQueryChanged: (String) -> Unit,
    onClear: () -> Unit,
) {
    val colors = LocalDojoColors.current
    Column(
        modifier = Modifier
            .background(m_2.b(colors))
            .padding(start = 16.dp, end = 4.dp)
            .fillMaxWidth()
    ) {
        // The field shows state.searchQuery. Typed text goes to the view model through
        // onQueryChanged and returns as a new searchQuery in uiState, so the field only updates
        // after the view model emits.
        k7_2.d(factory, searchQuery, onQueryChanged, onClear)
        DojoComponents.Spacer(y = 8.dp)
    }
}

/**
 * The sheet's title.
 */
@Composable
private fun LocationsTitle(title: String) {
    // The title style is built by passing MaterialTheme.typography.f through TextStyles.title.
    val style = TextStyles.title(MaterialTheme.typography.f)
    val colors = LocalDojoColors.current
    val textColor = m_2.f(colors)
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = y_2.b(DojoComponents.contentColor(), textColor),
        style = style,
    )
}
