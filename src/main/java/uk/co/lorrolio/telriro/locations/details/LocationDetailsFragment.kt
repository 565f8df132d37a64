package uk.co.lorrolio.telriro.locations.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import privedex.ui.OpenPriveDexListDetails
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.LocationCheckedLocationDorvoNex
import app.analytics.events.LocationCheckedLocationRemotePayments
import app.analytics.events.LocationEditLocationInfoClicked
import events.LocationOverviewViewed
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink
import uk.co.lorrolio.telriro.locations.details.items.UiLocationDetailsEntity
import uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel

@AndroidEntryPoint
internal class LocationDetailsFragment : Hilt_LocationDetailsFragment() {
    companion object {
        /**
         * Path segment of the transfer reference edit deep link built in
         * onTransferReferenceClicked.
         */
        const val DEEPLINK_ACTION_TRANSFER_REFERENCE_EDIT = "transfer_reference_edit"
    }

    private val viewModel: LocationDetailsViewModel by viewModels()
    /**
     * Lazy, so the arguments bundle is parsed on first access, which is in onCreate, and the
     * result is then reused for the fragment's lifetime.
     */
    private val locationId: String by lazy {
        LocationsDetailsFragmentArgs.fromBundle(
            safeGetArguments()
        ).locationId
    }
    private val analyticsEvent: LocationOverviewViewed by lazy { LocationOverviewViewed }

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate rather than onCreateView requests the data once per fragment
        // instance, not each time the view is rebuilt after returning from the back stack.
        viewModel.getLocations(locationId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState is called with no initial value, so uiState is a StateFlow. Each
                // new value it emits recomposes the screen with the latest state.
                val viewState by viewModel.uiState.collectAsState()
                LocationDetailsScreenContent(
                    viewState = viewState,
                    onBackIconClicked = this@LocationDetailsFragment::navigateBack,
                    onItemClick = this@LocationDetailsFragment::onItemClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed. Without
        // this, a rebuilt view would add a second observer and navigate twice for one event.
        viewModel.events.observe(viewLifecycleOwner) { navigationTarget ->
            onNavigationTarget(navigationTarget)
        }
        viewModel.errors.observe(viewLifecycleOwner, ::onError)
    }

    private fun onItemClicked(entity: UiLocationDetailsEntity) {
        // Entity types not listed here are display-only, and tapping them does nothing.
        when (entity) {
            is UiLocationDetailsEntity.SaveEvent -> onSaveMachineClicked(entity)
            is UiLocationDetailsEntity.RemotePaymentEvent -> onRemotePaymentsClicked(entity)
            is UiLocationDetailsEntity.LocationEdit -> onEditLocationClicked(entity)
            is UiLocationDetailsEntity.TransferReferenceEvent -> onTransferReferenceClicked(entity)
            else -> Unit
        }
    }

    private fun onNavigationTarget(navigationTarget: CBMNavigationTarget) {
        when (navigationTarget) {
            is CBMNavigationTarget.SoftPosTerminalConfig -> {
                // The nav controller resolves the deep link request for this target, and
                // navigation then follows it.
                val deepLink = getNavControllerBySafeNavFragment().findReceiverDeepLinkRequest(navigationTarget)
                navigateToDeepLink(getNavControllerBySafeNavFragment(), deepLink)
            }

            is CBMNavigationTarget.ShowPhoneNumber -> {
                // Cannot place the call, so the number is put into the dialog message for the user
                // to dial by hand.
                showAlertDialog(
                    dialogTitle = getString(R.string.cannot_call_title),
                    dialogMessage = getString(R.string.cannot_call_message, navigationTarget.phoneNumber),
                )
            }

            is CBMNavigationTarget.SoftPosTerminalOverview -> {
                val deepLink = getNavControllerBySafeNavFragment().findSoftPosOverviewDeepLinkRequest(navigationTarget)
                navigateToDeepLink(getNavControllerBySafeNavFragment(), deepLink)
            }

            // A tapped card machine (posted by onSaveMachineClicked) opens its details.
            is OpenPriveDexListDetails -> navigateToDeepLink(
                getNavControllerBySafeNavFragment(),
                Uri.parse("dojo://applink/dorvonex?location_id=${navigationTarget.locationId}&terminal_id=${navigationTarget.terminalId}")
            )
        }
    }

    private fun onError(error: Error) {
        when (error.type) {
            ErrorType.CanNotReadLocation -> showError(ErrorMessage.Retry())
            else -> showError(ErrorMessage.Retry())
        }
    }

    private fun onSaveMachineClicked(details: UiLocationDetailsEntity.SaveEvent) {
        viewModel.analytics.track(LocationCheckedLocationDorvoNex(details.terminalId))
        // The click is not handled here directly. It goes through the events LiveData to
        // onNavigationTarget, and postValue delivers it on the main thread afterwards, not inside
        // this call.
        viewModel.events.postValue(OpenPriveDexListDetails(details.locationId, details.terminalId))
    }

    private fun onRemotePaymentsClicked(details: UiLocationDetailsEntity.RemotePaymentEvent) {
        viewModel.analytics.track(LocationCheckedLocationRemotePayments(details.remoteId))
        val navController = findNavController()
        val deepLink =
            Uri.Builder().scheme("dojo")
                .authority("applink")
                .path("remote-payments")
                .appendQueryParameter("location_id", details.locationId.toString())
                .appendQueryParameter("remote_id", details.remoteId.toString())
                .appendQueryParameter("remote_name", details.remoteName.toString())
        navigateToDeepLink(
            navController = navController,
            deepLinkUri = deepLink.build()
        )
    }

    private fun onEditLocationClicked(interactionLocationEdit: UiLocationDetailsEntity.LocationEdit) {
        // When the location is not editable, the tap is ignored, and neither analytics nor
        // navigation happens.
        if (interactionLocationEdit.isLocationEditable) {
            viewModel.analytics.track(LocationEditLocationInfoClicked(interactionLocationEdit.locationId))
            // The two bundle keys must match the names the edit screen reads its arguments from.
            navigateToAction(
                navController = findNavController(),
                actionId = R.id.action_locationDetailsFragment_to_locationEditFragment,
                args = bundleOf(
                    "KEY_LOCATION_ID" to interactionLocationEdit.locationId,
                    "KEY_LOCATION_NICKNAME" to interactionLocationEdit.locationNickname
                )
            )
        }
    }

    private fun onTransferReferenceClicked(data: UiLocationDetailsEntity.TransferReferenceEvent) {
        // As with location edit, a reference that cannot be edited makes the tap a no-op.
        if (data.canEdit) {
            val navController = findNavController()
            val deepLink =
                Uri.Builder().scheme("dojo")
                    .authority("applink")
                    .path(DEEPLINK_ACTION_TRANSFER_REFERENCE_EDIT)
                    .appendQueryParameter("locationId", data.locationId.toString())
                    .appendQueryParameter("locationAddress", data.locationAddress.toString())
            // The transferReference parameter is added only when a reference exists, so the edit
            // screen can tell an empty reference apart from a missing one. Otherwise the link
            // carries only locationId and locationAddress.
            data.transferReference?.let {
                deepLink.appendQueryParameter("transferReference",
                    data.transferReference.toString()
                )
            }
            navigateToDeepLink(
                navController = navController,
                deepLinkUri = deepLink.build()
            )
        }
    }
}
