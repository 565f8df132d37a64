package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore

import com.ui.dojo.theme.DojoTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2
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
            // The learn more screen with this fragment's two click actions (ComposeContentLambda's
            // branch 25, which waits on other screens to build, draws the same).
            val fragment = this@PaymentLinkLearnMoreFragment
            // The fragment draws the screen in a bare ComposeView: the app's theme comes from here.
            DojoTheme { N6_2.c(
                networkCapabilitiesLiveData,
                remember(fragment) { PaymentLinkLearnMoreClickAction(fragment, 0) } as () -> Unit,
                remember(fragment) { PaymentLinkLearnMoreClickAction(fragment, 1) } as () -> Unit,
            ) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both clicks of the screen post the same event, and each one closes the screen.
        viewModel.value.events.observe(viewLifecycleOwner) { navigateBack() }
    }
}
