package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.analytics.events.ClickedContactUs
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import androidx.browser.customtabs.CustomTabsIntent as ReturnsNavigator
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

/**
 * Subclasses share one DorvoNexOrderViewModel and the url-opening path, so every screen of the
 * order flow tracks and opens links the same way.
 */
abstract class BaseDorvoNexOrderFragment : BaseComposeFragment() {

    /**
     * Must be assigned before trackAndOpenUrl runs, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customTabsIntent: ReturnsNavigator

    /**
     * Scoped to the navigation_card_machine_order graph, so all fragments in that graph get the
     * same instance; access fails if the graph is not on the back stack.
     */
    val viewModel: DorvoNexOrderViewModel by navGraphViewModels(R.id.navigation_card_machine_order) {
        defaultViewModelProviderFactory
    }

    /**
     * The default handles only NavigateUp; subclasses override to handle other destinations.
     */
    open fun handleEvent(event: NavigationDestination) {
        when (event) {
            is NavigateUp -> {
                findNavController().navigateUp()
            }
            else -> Unit
        }
    }

    /** The same as [handleEvent], under the name the order flow's screens override and call. */
    open fun onNavigationEvent(event: NavigationDestination) = handleEvent(event)

    /** Leaves the screen; a screen that holds a selection of its own drops it first. */
    open fun clearAndNavigateUp() {
        findNavController().navigateUp()
    }

    fun trackAndOpenUrl(
        trackingLabel: TrackingLabel,
        url: String,
        trackingCategory: TrackingCategory
    ) {
        // Tracking comes first, so the click is recorded even if opening the url fails.
        tracker.track(
            event = ClickedContactUs(
                labelValue = trackingLabel.trackedLabel,
                trackingCategory = trackingCategory
            )
        )
        // Action 0 expects this fragment as target and the url as a String argument.
        u5_2.a(customTabsIntent, requireActivity(), url,
            ActionRunnable(
                target = this,
                actionId = 0,
                argument = url
            ))
    }

    companion object {
        /**
         * Tracks the label under the card machine ordering category and opens the url in a custom tab.
         */
        fun openCustomTab(fragment: BaseDorvoNexOrderFragment, label: TrackingLabel, url: String) {
            fragment.trackAndOpenUrl(
                trackingLabel = label,
                url = url,
                trackingCategory = TrackingCategory.CARD_MACHINES_ORDERING
            )
        }
    }
}
