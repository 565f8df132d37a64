package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.location.LocationItemEntity
import app.location5.FeatureFlags
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.locations.selection.LocationSelectionDetails
import uk.co.lorrolio.telriro.locations.selection.LocationSelectionScreen
import uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionState

/** App composables under this merged name. Role a is the location selection screen. */
object G6 {

    /**
     * The location selection screen: [details]' title in the top bar (back calls [onBack]), its
     * subtitle prompt when there is one, then the locations of [state] as rows; a tapped row goes to
     * [onLocationSelected]. The screen shows loading until the state is loaded, and its error once.
     */
    @Composable
    @JvmStatic
    @JvmName("locationSelection")
    fun a(
        details: LocationSelectionDetails,
        state: LocationSelectionState,
        onBack: () -> Unit,
        onLocationSelected: (LocationItemEntity) -> Unit,
    ) {
        val error = state.error.content
        state.error.content = null
        a(
            topBar = SecondaryNavTopBar(title = details.title, navigationIcon = AppBarButtons.backButton(onBack)),
            isLoading = state.state == LocationSelectionState.UiState.LOADING,
            networkState = null,
            error = error,
        ) {
            Column {
                details.subTitle?.let {
                    Text(text = it, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
                }
                LocationSelectionScreen(FeatureFlags.toLocations(state.list), onLocationSelected)
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(details: LocationSelectionDetails, state: LocationSelectionState, onBack: Function0<*>, onLocationSelected: Function1<*, *>, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (screen as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(details, state, onBack, onLocationSelected, composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val screen: @Composable (LocationSelectionDetails, LocationSelectionState, Function0<*>, Function1<*, *>) -> Unit =
        { details, state, onBack, onSelected -> a(details, state, onBack as () -> Unit, onSelected as (LocationItemEntity) -> Unit) }
}
