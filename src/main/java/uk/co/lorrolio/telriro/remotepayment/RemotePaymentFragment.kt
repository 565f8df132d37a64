/*
 * Shows the remote payment screen for the remote and location given in the fragment arguments.
 * onCreate marks a job as started and launches RemotePaymentLoadAction on the main dispatcher in
 * the view model's scope. The screen is drawn by Compose content. After the view exists, the
 * fragment reacts to OpenWebLogin events by tracking analytics and handing the URL on, and routes
 * errors through showSnackBarAction.
 */
package uk.co.lorrolio.telriro.remotepayment

import app.analytics.events.RemotePaymentLoginViaWeb
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.W4_2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemotePaymentFragment : Hilt_RemotePaymentFragment() {
    val viewModel by viewModels<RemotePaymentViewModel>()
    /**
     * Each lazy argument is read once and throws if there are no arguments, or if the key is
     * missing, because the cast of null to String fails.
     */
    val remoteId: String by lazy {
        requireNotNull(arguments).getString("KEY_REMOTE_ID") as String
    }
    val locationId: String by lazy {
        requireNotNull(arguments).getString("KEY_LOCATION_ID") as String
    }
    val remoteName: String by lazy {
        requireNotNull(arguments).getString("KEY_REMOTE_NAME") as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ids are resolved here before the launch, so missing arguments fail in onCreate and
        // not inside the coroutine.
        val location = locationId
        val remote = remoteId
        viewModel.onJobStarted()
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = RemotePaymentLoadAction(viewModel, location, remote),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { RemotePaymentContent(this@RemotePaymentFragment, 1).invoke(currentComposer, 0) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Delivery is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // event types other than OpenWebLogin are ignored.
        viewModel.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                is OpenWebLogin -> {
                    viewModel.analyticsTracker.track(RemotePaymentLoginViaWeb(remoteId))
                    W4_2.b(requireActivity(), action.url)
                }
            }
        }
        viewModel.errors.observe(viewLifecycleOwner, showSnackBarAction(this))
    }
}
