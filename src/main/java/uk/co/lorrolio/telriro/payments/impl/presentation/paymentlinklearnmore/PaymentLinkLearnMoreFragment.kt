package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.compose.lambdas.ComposeContentLambda
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentLinkLearnMoreFragment : Hilt_PaymentLinkLearnMoreFragment() {

    /**
     * Read by PaymentLinkLearnMoreClickAction, which posts the screen's clicks to its events.
     */
    @JvmField
    val viewModel: Lazy<PaymentLinkLearnMoreViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Branch 25 draws the learn more screen with this fragment's two click actions.
            ComposeContentLambda(this@PaymentLinkLearnMoreFragment, 25).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both clicks of the screen post the same event, and each one closes the screen.
        viewModel.value.events.observe(viewLifecycleOwner) { navigateBack() }
    }
}
