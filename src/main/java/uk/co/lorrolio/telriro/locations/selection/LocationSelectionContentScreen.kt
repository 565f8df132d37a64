package uk.co.lorrolio.telriro.locations.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.location.LocationItemEntity
import app.paymentlink.OpenLocationDetailsAction
import com.google.android.gms.internal.mlkit_vision_barcode.G6
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionViewModel

/**
 * The location selection fragment's content (LocationSelectionContent): the screen (G6.a) drawn in
 * the app theme from the fragment's view model state with [details]; back runs [onNavigateBack] and
 * a picked location goes to [onLocationSelected].
 */
@Composable
fun LocationSelectionContent(
    fragment: LocationSelectionFragment,
    details: LocationSelectionDetails,
    onNavigateBack: () -> Unit,
) {
    val viewModel: LocationSelectionViewModel = viewModel(viewModelStoreOwner = fragment)
    val state = viewModel.uiState.collectAsState().value
    DojoTheme {
        G6.a(details, state, onNavigateBack) { location -> fragment.onLocationSelected(location) }
    }
}

/**
 * A picked location (the fragment's row callback): the payments variant ("PaymentLink") opens the
 * location's payments through the view model; the overview opens the location's details.
 */
internal fun LocationSelectionFragment.onLocationSelected(location: LocationItemEntity) {
    val viewModel = ViewModelProvider(this)[LocationSelectionViewModel::class.java]
    if (arguments?.getString("locationOption") == "PaymentLink") {
        viewModel.handlePaymentLinkNavigation(location.id)
    } else {
        viewModel.navigationEvent.value = OpenLocationDetailsAction(location.id)
    }
}
