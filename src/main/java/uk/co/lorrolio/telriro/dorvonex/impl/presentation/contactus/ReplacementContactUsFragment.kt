/*
 * Shows the contact-us screen as a fragment whose whole view is a ComposeView rendering
 * ReplacementContactUsScreen with the view model and the latest network capabilities value.
 * Navigation runs one way: the view model posts NavigationEvent values to its events LiveData,
 * onViewCreated subscribes to them, and handleEvent turns each one into a back press, a browser
 * intent or a dialer intent.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.launchdarkly.sdk.android.F_2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavigateBack
import ui.navigation.NavigateGetSupport
import navigation.NavigationEvent
import ui.navigation.OpenDialer
import androidx.browser.customtabs.CustomTabsIntent as ReturnsNavigator

@AndroidEntryPoint
class ReplacementContactUsFragment : Hilt_ReplacementContactUsFragment() {

    @Inject
    lateinit var ldClient: F_2

    @Inject
    lateinit var analytics: ReturnsNavigator

    private val viewModel: ReplacementContactUsFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                ReplacementContactUsScreen(viewModel, networkCapabilitiesLiveData.observeAsState().value)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    // Reacts to the navigation events emitted by the view model
    private fun handleEvent(event: NavigationEvent) {
        // A number such as 123 becomes the URI tel:123, and ACTION_DIAL only opens the dialer
        // prefilled; other event types are ignored.
        when (event) {
            is NavigateBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is NavigateGetSupport -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is OpenDialer -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.phoneNumber)))
            else -> Unit
        }
    }
}
