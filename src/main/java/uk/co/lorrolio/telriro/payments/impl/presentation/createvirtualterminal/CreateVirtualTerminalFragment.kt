/*
 * Hosts the virtual terminal payment screen in a Compose view and wires it to a Hilt-injected view
 * model and an up-navigation action. Events posted to the view model's eventLog are observed for
 * the view's lifetime and passed to onTriggeredEvent. Any returning activity result posts a
 * navigation to the payment link list for the view model's locationId.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
internal class CreateVirtualTerminalFragment : Hilt_CreateVirtualTerminalFragment() {

    val viewModelLazy = viewModels<CreateVirtualTerminalViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CreateVirtualTerminalPaymentScreen(
                    viewModel = viewModel,
                    onNavigateUp = NavigateUpAction(findNavController()),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.eventLog.observe(viewLifecycleOwner, ::onTriggeredEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.eventLog.postValue(NavigationToPaymentLinkList(viewModel.locationId))
    }
}
