/*
 * Hosts the Tools screen as a Compose view inside a fragment backed by a ToolsViewModel.
 * onCreateView renders ToolsScreen under DojoTheme. onViewCreated subscribes to the view model's
 * event bus and then calls startPresenting. Any DeepLinkAction event that arrives becomes a
 * NavController navigation.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import app.analytics.events.ToolsScreen as ToolsScreenEvent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import com.ui.dojo.theme.DojoTheme

/**
 * This fragment is responsible for displaying the Tools screen.
 */
class ToolsFragment : Hilt_ToolsFragment() {
    /**
     * An internal property's getter normally gets a module-mangled JVM name, so JvmName keeps the
     * plain getViewModel name.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<ToolsViewModel>()

    override fun getAnalyticsEvent(): ScreenEvent2 = ToolsScreenEvent.SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { DojoTheme { ToolsScreen(viewModel) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // The observer is scoped to the view lifecycle rather than the fragment's, so it stops
            // when the view is destroyed.
            eventBus.observe(viewLifecycleOwner) { event ->
                if (event is DeepLinkAction) {
                    // Any event that is not a DeepLinkAction is ignored here. The string is parsed
                    // to a Uri and matched against the navigation graph's deep links.
                    findNavController().navigate(Uri.parse(event.deeplink))
                }
            }
            startPresenting()
        }
    }
}
