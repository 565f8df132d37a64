/*
 * Shows a payment link that has been created, ready to share, and builds it from the fragment
 * arguments. onCreate tracks an analytics event and seeds the view model's state. onCreateView
 * hosts the Compose content, and onViewCreated connects the view model's message and navigation
 * events. State is written in onCreate, so it is already set when the content first composes. A
 * message event opens a share dialog with the link.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels

import app.analytics.events.SharePayByBankLink
import app.analytics.events.SharePaymentLink

import com.google.android.gms.internal.mlkit_vision_barcode.X4_2

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

@AndroidEntryPoint
class SharePaymentLinkFragment : Hilt_SharePaymentLinkFragment() {

    @get:JvmName("getViewModel") internal val viewModel: SharePaymentLinkViewModel by viewModels()
    /**
     * Arguments are read lazily on first use, so they are touched only from onCreate onward, once
     * the fragment has its arguments.
     */
    private val amount: BigDecimal by lazy { required(BUNDLE_KEY_AMOUNT) }
    private val currency: CurrencyType by lazy { required(BUNDLE_KEY_CURRENCY) }
    private val isMultiUse: Boolean by lazy { required(BUNDLE_KEY_IS_MULTIUSE) }
    private val description: String by lazy { required(BUNDLE_KEY_DESCRIPTION) }
    private val url: String by lazy { required(BUNDLE_KEY_URL) }
    internal val locationId: String by lazy { required(BUNDLE_KEY_LOCATION_ID) }
    internal val paymentIntentId: String by lazy { required(BUNDLE_KEY_PAYMENT_INTENT_ID) }
    private val useDojoAnalytics: Boolean by lazy { required(BUNDLE_KEY_USE_DOJO_ANALYTICS) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag picks which of the two events is tracked, and both events carry the location
        // and payment intent ids.
        val event = if (useDojoAnalytics) {
            SharePayByBankLink(locationId, paymentIntentId)
        } else {
            SharePaymentLink(locationId, paymentIntentId)
        }
        viewModel.analyticsTracker.track(event)
        // qrCode is the only field kept from the existing state; every other field is rebuilt from
        // the arguments.
        val currentState = viewModel.currentState
        // Example: a url ending in /abc is shared as /abc?medium=link.
        val shareUrl = url + "?medium=link"
        // A blank description such as "  " becomes null, and amount and currency are formatted
        // together into one text.
        viewModel.state.value = SharePaymentLinkState(
            viewModel.amountFormatter.format(amount, currency),
            if (description.isBlank()) null else description,
            isMultiUse,
            currentState.qrCode,
            shareUrl,
            useDojoAnalytics
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SharePaymentLinkContent(this@SharePaymentLinkFragment, 1).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.messageEvents.observe(viewLifecycleOwner, FunctionObserver(::showShareDialog))
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            FunctionObserver(SharePaymentLinkActionHandler(this, 0))
        )
    }

    private fun showShareDialog(url: String) {
        X4_2.b(this, getString(R.string.payments_share_dialog_title), url)
    }
}
