package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import paymentlink.PaymentLinkCreated
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_AMOUNT
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_CURRENCY
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_DESCRIPTION
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_IS_MULTIUSE
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_LOCATION_ID
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_PAYMENT_INTENT_ID
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_URL
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.BUNDLE_KEY_USE_DOJO_ANALYTICS

@AndroidEntryPoint
public class CreatePaymentLinkFragment : Hilt_CreatePaymentLinkFragment() {
    /**
     * Scoped to this fragment, so entered values survive configuration changes while the fragment
     * remains. CreatePaymentLinkContent reads it.
     */
    @JvmField
    internal val viewModelLazy: Lazy<CreatePaymentLinkViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // The screen with this fragment's network state, its back callback and view model.
            CreatePaymentLinkContent(this@CreatePaymentLinkFragment).invoke(currentComposer, 0)
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle rather than the fragment's, so a recreated view does not
        // add a second observer that navigates twice. A created link opens the share screen.
        viewModelLazy.value.errorHandler.observe(viewLifecycleOwner) { created ->
            findNavController().navigate(
                R.id.action_createPaymentLinkFragment_to_sharePaymentLinkFragment,
                created.shareArguments(),
            )
        }
    }
}

/** The share screen's arguments for a created link, under the keys the share screen reads them by. */
internal fun PaymentLinkCreated.shareArguments() = bundleOf(
    BUNDLE_KEY_AMOUNT to grossAmount,
    BUNDLE_KEY_CURRENCY to currency,
    BUNDLE_KEY_IS_MULTIUSE to isPreAuth,
    BUNDLE_KEY_DESCRIPTION to description,
    BUNDLE_KEY_URL to paymentLinkUrl,
    BUNDLE_KEY_LOCATION_ID to locationID,
    BUNDLE_KEY_PAYMENT_INTENT_ID to paymentLinkId,
    BUNDLE_KEY_USE_DOJO_ANALYTICS to isPayByLink,
)
