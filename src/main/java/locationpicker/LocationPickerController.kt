package locationpicker

import db.LocationSelection
import kotlinx.coroutines.flow.StateFlow
import uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentScreens

/**
 * The location picker sheet of the create-payment screens: the view model it reports a chosen
 * location to (app.action.DispatchLambda kind 23), null while none is attached.
 */
class LocationPickerController(@JvmField var viewModel: ViewModel?) {

    /** A screen whose state offers locations and that takes the chosen one. */
    interface ViewModel {
        val uiState: StateFlow<CreatePaymentScreens>

        fun onLocationSelected(selection: LocationSelection)
    }
}
