/*
 * Builds the location-selection screen in Compose. LocationSelectionScreen registers the view
 * model's navigation observer once, waits for a non-null state, takes any pending error and passes
 * the top bar, loading flag, network state and error to x6_2.a, with ScaffoldContent as its
 * content. That content calls LocationList, which lays out the label, the available locations and
 * the continue button. Only when unavailable locations exist does it add the heading and
 * contact-us prompt through LazyItemContent, followed by the unavailable rows.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.BaseScaffold
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import app.location.LocationItemEntity
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.theme.LocalDojoColors
import typography.asHeading
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * The lifecycleOwner default comes from the composition, so the navigation observer is tied to the
 * host's lifecycle and LiveData drops it when that lifecycle is destroyed.
 */
@Composable
fun LocationSelectionScreen(
    viewModel: DorvoNexOrderViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: NavigationEventHandler,
    networkState: NetworkStateLiveData
) {
    // Keyed on Unit, the effect runs once while the screen stays in composition, so recompositions
    // do not register extra observers that would deliver each navigation event several times.
    LaunchedEffect(Unit) {
        viewModel.navigationEvent.observe(lifecycleOwner) { event -> onNavigationEvent(event) }
    }

    // observeAsState starts as null, so nothing is drawn until the view model has emitted a first
    // state.
    val state = viewModel.stateFlow.observeAsState().value ?: return
    // This may be null before the first network emission, and it is passed on as it is.
    val networkStateValue = networkState.observeAsState().value

    val topBarParams = SecondaryNavTopBarParams(
        title = stringResource(R.string.card_machines_order_page_title),
        navigationIcon = AppBarIcon(2131165400, false, viewModel::onBackClicked, "appbar_back_button", "")
    )

    // The error is a one-shot event: its content is taken and cleared so it is shown once.
    val error = state.errorEvent?.let { event ->
        val content = event.content
        event.content = null
        content
    }

    // The trailing lambda ignores its parameter and builds a new ScaffoldContent from the current
    // state each time it runs.
    x6_2.a(
        topBar = topBarParams,
        isLoading = state.isLoading,
        commonBase = networkStateValue,
        error = error
    ) { _ ->
        ScaffoldContent(state, viewModel)()
    }
}

@Composable
internal fun WhereUsedInputLabel() {
    Text(
        text = stringResource(id = R.string.card_machines_order_locations_where_used_input_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Both location lists share selectedLocationId, but clicks go to different callbacks:
 * onSelectLocation for available rows and onUnavailableLocationSelected for unavailable ones.
 */
@Composable
internal fun LocationList(
    availableLocations: List<LocationItemEntity>,
    unAvailableLocations: List<LocationItemEntity>,
    onSelectLocation: (Int) -> Unit,
    onContactUsClick: () -> Unit,
    selectedLocationId: String,
    trackEventAction: () -> Unit,
    onUnavailableLocationSelected: (Int) -> Unit,
    placeOrder: () -> Unit
) {
    LazyColumn {
        item { WhereUsedInputLabel() }

        locationsList(availableLocations, selectedLocationId, onSelectLocation)

        // The continue button sits between the two lists, so it always follows the last available
        // location.
        item { DojoComponents.ContinueButton(onClick = placeOrder, trackEventAction = trackEventAction) }

        // With an empty unavailable list, the column holds only the label, the available rows and
        // the button; no heading or prompt is shown.
        if (unAvailableLocations.isNotEmpty()) {
            // The item's own LazyItemScope is passed in, so the heading and prompt share this
            // single lazy item.
            item { LazyItemContent(onContactUsClick)(this) }

            locationsList(unAvailableLocations, selectedLocationId, onUnavailableLocationSelected)
        }
    }
}

@Composable
internal fun UnavailableLocationsHeading() {
    // The 24dp above separates the section from the continue button, and the 16dp below separates
    // it from the prompt.
    DojoSpacer(height = 24.dp)
    Text(
        text = stringResource(
            id = R.string.card_machines_order_locations_unavailable_locations_heading
        ),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.titleMedium.asHeading()
    )
    DojoSpacer(height = 16.dp)
}

@Composable
internal fun ContactUsPrompt(
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.medium
    ) {
        Column {
            Text(
                text = stringResource(
                    id = R.string.card_machines_order_locations_unavailable_locations_banner_body
                ),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            // Only this action text is clickable, not the whole surface. The body's 16dp bottom
            // padding plus this 2dp top padding leaves an 18dp gap between the two texts.
            Text(
                text = stringResource(
                    id = R.string.card_machines_order_delivery_address_not_found_contact_us_action
                ),
                modifier = Modifier
                    .padding(start = 16.dp, top = 2.dp, bottom = 14.dp)
                    .clickable(onClick = onClick),
                color = m_2.j(LocalDojoColors.current),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
