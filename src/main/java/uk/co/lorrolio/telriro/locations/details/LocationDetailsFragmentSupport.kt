package uk.co.lorrolio.telriro.locations.details

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R

// What the location details fragment calls beside its view model: its arguments, its nav
// controller, the tap-to-pay links and its dialogs.

/** The arguments of the location details screen (the location it shows). */
class LocationsDetailsFragmentArgs(val locationId: String) {
    companion object {
        /** The arguments as the locations list passes them (KEY_LOCATION_ID). */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationsDetailsFragmentArgs {
            bundle.classLoader = LocationsDetailsFragmentArgs::class.java.classLoader
            val locationId = requireNotNull(bundle.getString("KEY_LOCATION_ID")) {
                "Required argument \"KEY_LOCATION_ID\" is missing and does not have an android:defaultValue"
            }
            return LocationsDetailsFragmentArgs(locationId)
        }
    }
}

/** The fragment's arguments, or none when it was created without. */
fun Fragment.safeGetArguments(): Bundle = arguments ?: Bundle()

/** The nav controller of the fragment's host. */
fun Fragment.getNavControllerBySafeNavFragment(): NavController = findNavController()

/** The app link of the tap-to-pay devices, where a device's setup is opened. */
fun NavController.findReceiverDeepLinkRequest(target: CBMNavigationTarget.SoftPosTerminalConfig): Uri =
    tapDevicesLink(target.locationId)

/** The app link of the tap-to-pay devices, where a device's overview is opened. */
fun NavController.findSoftPosOverviewDeepLinkRequest(target: CBMNavigationTarget.SoftPosTerminalOverview): Uri =
    tapDevicesLink(target.locationId)

private fun tapDevicesLink(locationId: String): Uri =
    Uri.parse("dojo://applink/payment-devices").buildUpon()
        .appendQueryParameter("location_id", locationId)
        .build()

/** A dialog with [dialogTitle] and [dialogMessage], closed by its OK button. */
fun Fragment.showAlertDialog(dialogTitle: String, dialogMessage: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(dialogTitle)
        .setMessage(dialogMessage)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** An error of the screen, shown by [showError]. */
sealed class ErrorMessage {
    /** Something went wrong; the user may try again. */
    class Retry : ErrorMessage()
}

/** Shows [message] in a dialog. */
fun Fragment.showError(message: ErrorMessage) {
    when (message) {
        is ErrorMessage.Retry -> AlertDialog.Builder(requireContext())
            .setTitle(R.string.global_error_generic_title)
            .setMessage(R.string.global_error_generic)
            .setPositiveButton(R.string.global_button_try_again, null)
            .show()
    }
}

/** An error the location details screen gets from its view model. */
typealias Error = Throwable

/** What went wrong on the location details screen. */
enum class ErrorType {
    /** The location or its card machines could not be read. */
    CanNotReadLocation,
}

/** Every error of the screen comes from reading the location. */
val Error.type: ErrorType
    get() = ErrorType.CanNotReadLocation
