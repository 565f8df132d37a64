package uk.co.lorrolio.telriro.locations.selection

import analytics.ScreenViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ObserverDelegate
import uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionViewModel

/**
 * Defines the location selection screen.
 * <p>
 * The "locationOption" argument defines the location selection type: "PaymentLink" shows the
 * payments variant of the screen, any other value shows the locations overview.
 * </p>
 *
 * @see LocationSelectionViewModel
 */
@AndroidEntryPoint
class LocationSelectionFragment : Hilt_LocationSelectionFragment() {

    /**
     * The "locationOption" argument used for defining the location selection type.
     */
    private val locationOption: String by lazy {
        // A missing argument becomes an empty string, which falls through to the locations
        // overview.
        arguments?.getString("locationOption").orEmpty()
    }

    /** The view model, as the screen content (LocationSelectionContent) reads it. */
    @JvmField internal val viewModelLazy = viewModels<LocationSelectionViewModel>()

    // For injecting the viewmodel
    private val viewModel: LocationSelectionViewModel by viewModelLazy

    /**
     * Only the overview variant reports a screen view. The "PaymentLink" variant returns null and
     * sends no event.
     */
    val analyticsTracker: ScreenEvent2? by lazy {
        when (locationOption) {
            "PaymentLink" -> null
            else -> ScreenViewEvent.LocationsListView
        }
    }

    override fun getAnalyticsEvent(): ScreenEvent2? = analyticsTracker

    //Flag indicating the navigation behaviour
    private val navigateToCreatePaymentLink: Boolean by lazy {
        // `getBoolean` already gives false for a missing key. The `?: false` covers a fragment
        // created without any arguments.
        arguments?.getBoolean("navigateToCreatePaymentLink") ?: false
    }

    // Flag indicating the navigation behaviour
    private val navigateToCreateVirtualTerminal: Boolean by lazy {
        arguments?.getBoolean("navigateToCreateVirtualTerminal") ?: false
    }

    // Flag indicating the navigation behaviour
    private val navigateToCreatePayByBank: Boolean by lazy {
        arguments?.getBoolean("navigateToCreatePayByBank") ?: false
    }

    /**
     * The three filter flags must be set before `downloadLocations`, so that the request is built
     * with them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isPayment = locationOption == "PaymentLink"
        viewModel.isPrimaryFilter = navigateToCreatePaymentLink
        viewModel.isSecondaryFilter = navigateToCreateVirtualTerminal
        viewModel.isTertiaryFilter = navigateToCreatePayByBank
        viewModel.downloadLocations(isPayment)
    }

    /**
     * Creates the base view that has a location selection page as a child.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the payments variant shows a subtitle prompt. The overview passes null.
        val locationSelectionDetails = when (locationOption) {
            "PaymentLink" -> LocationSelectionDetails(
                title = getString(R.string.payments_overview_page_title),
                subTitle = getString(R.string.payments_multi_locations_prompt)
            )

            else -> LocationSelectionDetails(
                title = getString(R.string.locations_overview_page_title),
                subTitle = null
            )
        }
        return ComposeView(requireContext()).apply {
            setContent {
                LocationSelectionContent(
                    fragment = this@LocationSelectionFragment,
                    details = locationSelectionDetails,
                    onNavigateBack = this@LocationSelectionFragment::navigateBack
                )
            }
        }
    }

    /**
     * Called immediately after onCreateView has returned but before any saved state is
     * restored.
     * <p>
     * Sets up an observer for the view model's navigation events.
     * </p>
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to `viewLifecycleOwner`, so the observer is removed with the view and not added
        // twice when the view is recreated.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            // The id selects the handler used for this fragment
            ObserverDelegate(this, 20)
        )
    }

}
