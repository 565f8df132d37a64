/*
 * Shows a loading indicator with a back icon, and passes each value posted to the view model's
 * observable result on to onNavigation. The back icon posts DropOffDateItem into that same result,
 * so both the back tap and a finished load reach the caller through one observer.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel as ReturnLoadingStateViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents.LoadingIndicator
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.DropOffDateItem
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The Loading screen for the return package journey.
 * It shows a spinner whilst the data needed for the return process is loaded.
 */
@Composable
fun ReturnLoadingScreen(
    viewModel: ReturnLoadingStateViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (ReturnUiMarker) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keying the effect on Unit means the observer is registered once when the screen enters
    // composition, not again on every recomposition. Observing with the lifecycle owner ties
    // delivery to that owner's lifecycle.
    LaunchedEffect(Unit) {
        viewModel.result.observe(lifecycleOwner) {
            onNavigation(it)
        }
    }

    // The back tap does not call onNavigation directly. It writes DropOffDateItem into result, and
    // the observer above forwards it like any other outcome.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            navigationIcon = AppBarIcon(
                2131165400,
                true,
                { viewModel.result.value = DropOffDateItem },
                "appbar_back_button",
                ""
            )
        ),
        commonBase = commonBase
    ) {
        // Only the indicator is drawn here. Every way off this screen goes through result.
        LoadingIndicator()
    }
}
