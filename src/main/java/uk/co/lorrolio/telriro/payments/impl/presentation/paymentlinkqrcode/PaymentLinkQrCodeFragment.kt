/*
 * Shows the payment link QR code screen: onCreateView returns a ComposeView drawn by
 * PaymentLinkQrCodeContent, and onViewCreated sends each navigation state from the view model to
 * handleQrCodeNavigation with this fragment. The link, location id, payment intent id and amount
 * are held as lazy values.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentLinkQrCodeFragment : Hilt_PaymentLinkQrCodeFragment() {

    internal val viewModel: PaymentLinkQrCodeViewModel by viewModels()

    /**
     * Each reader gets this fragment and its own index, 0 to 3. A value is built on its first
     * access and then kept, so nothing is read while the fragment is being constructed.
     */
    internal val paymentLinkLazy: Lazy<String> = lazy(PaymentLinkArgumentsReader(this, 0))
    internal val locationId: Lazy<String> = lazy(PaymentLinkArgumentsReader(this, 1))
    internal val paymentIntentId: Lazy<String> = lazy(PaymentLinkArgumentsReader(this, 2))
    internal val amountLazy: Lazy<String> = lazy(PaymentLinkArgumentsReader(this, 3))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            PaymentLinkQrCodeContent(this@PaymentLinkQrCodeFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.navigationState.observe(viewLifecycleOwner) { handleQrCodeNavigation(this, it) }
    }
}
