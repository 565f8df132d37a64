/*
 * Hosts the transfer reference edit screen in a ComposeView backed by a fragment-scoped view
 * model. One-off view model events are handed the host activity while the fragment is active. A
 * screen-viewed analytics event is reported.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
internal class TransferReferenceEditFragment : Hilt_TransferReferenceEditFragment() {
    val viewModel: TransferReferenceEditViewModel by viewModels()

    /**
     * The event is built lazily once, so repeated analytics calls return the same instance.
     */
    private val screenViewedEvent by lazy { Events.TransferReference.screenViewed() }

    override fun getAnalyticsEvent() = screenViewedEvent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TransferReferenceEditScreen(viewModel, networkCapabilitiesLiveData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner stops delivery once the fragment is destroyed.
        viewModel.events.observe(this) {
            it.consume(requireActivity())
        }
    }
}
