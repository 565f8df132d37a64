/*
 * Fragment that shows the list screen in Compose and acts on view-model events. onCreateView
 * returns a ComposeView whose content is drawn by PriveDexListScreenHost, which is given this
 * fragment. onViewCreated then observes helpUrlEvent and passes each event to
 * PriveDexListCallback2 with this fragment and 0. The injected CustomTabsIntent is exposed as
 * customTabsIntent for that callback.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.altalix.analytics.ScreenEvent2
import app.analytics.events.MachineListView
import javax.inject.Inject
import androidx.browser.customtabs.CustomTabsIntent as ReturnsNavigator
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel

class PriveDexListFragment : Hilt_PriveDexListFragment() {

    /**
     * Set by injection; because it is lateinit, reading customTabsIntent before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ReturnsNavigator

    val viewModel: PriveDexListViewModel by viewModels()

    override fun getAnalyticsEvent(): ScreenEvent2 = MachineListView

    /** The custom tab intent the help page opens in. */
    internal val customTabsIntent: ReturnsNavigator get() = viewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            PriveDexListScreenHost(this@PriveDexListFragment).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {

            // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even
            // while the fragment lives on.
            helpUrlEvent.observe(viewLifecycleOwner, Observer(::openUrlInCustomTab))
        }
    }

    /** Opens the help page of [event] (in a custom tab, else in the app that views it). */
    private fun openUrlInCustomTab(event: PriveDexListConstants) = PriveDexListCallback2(this, 0).invoke(event)
}
