/*
 * Shows the outcome of a refund or reversal of a payment, and starts that request when the screen
 * is first created. Navigation arguments are read lazily into properties. onCreate sets the view
 * model's payment type and title, then, only on a fresh creation, records analytics and calls the
 * matching request on the view model. onCreateView draws the Compose scaffold from the view
 * model's state, and onViewCreated ties navigation, confirmation and error events and the back
 * button to the view's lifecycle.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.camera.CameraFlashHelper
import com.google.mlkit.common.sdkinternal.b_2
import dagger.hilt.android.AndroidEntryPoint
import events.RefundButtonClickedEvent
import events.RefundRequestedEvent
import errors.ErrorMessageFormatter
import java.math.BigDecimal
import javax.inject.Inject
import results.PaymentResultType
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CallbackObserver
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.FragmentActionHandler

@AndroidEntryPoint
class PaymentResultFragment : Hilt_PaymentResultFragment() {

    @Inject
    lateinit var viewModelFactory: CameraFlashHelper

    val viewModel: PaymentResultViewModel by viewModels()

    /**
     * Each argument property builds its own navArgs delegate but reads it only on first access and
     * then keeps the value. onCreate reads them all after the fragment's arguments are attached.
     */
    private val paymentType: String by lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.paymentType)
    }

    /**
     * Unlike the other arguments, this is a Lazy object rather than a delegate, so callers read it
     * through value.
     */
    internal val transactionId = lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.transactionId)
    }

    private val paymentAmount: BigDecimal by lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.paymentAmount)
    }

    private val currency: CurrencyType by lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.currency)
    }

    private val locationId: String by lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.locationId)
    }

    private val isFlagged: Boolean by lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.isFlagged)
    }

    private val refundReason: String? by lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.refundReason)
    }

    private val note: String? by lazy {
        val bundleArgs by navArgs<PaymentResultFragmentArgs>()
        (bundleArgs.note)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.paymentType = paymentType
        // Matching is exact and case-sensitive. "Refund" and "Reversal" get their dialog titles,
        // and any other string, such as "refund", falls back to the overview page title. This runs
        // on every creation, unlike the request below.
        val titleRes = when (paymentType) {
            "Refund" -> R.string.transactions_refund_transaction_dialog_title
            "Reversal" -> R.string.transactions_reverse_transaction_dialog_title
            else -> R.string.transactions_overview_page_title
        }
        viewModel.updateState(viewModel.currentState.copy(title = titleRes))

        val transactionId = this.transactionId.value
        val locationId = this.locationId
        val currency = this.currency
        val refundReason = this.refundReason
        val note = this.note
        val paymentAmount = this.paymentAmount
        val isFlagged = this.isFlagged

        // Recreated (rotation, or restored after process death), the request was already sent:
        // sending it again would refund or reverse the payment twice.
        if (savedInstanceState != null) return
        // A payment type other than "Refund" or "Reversal" sends no request and records no
        // analytics.
        when (viewModel.paymentType) {
            "Refund" -> {
                // A missing reason or note becomes empty text. For example, with reason null, id
                // t1 and amount 12.50, the event text ends with "refund_reason: " and nothing
                // after it.
                val reason = refundReason ?: ""
                val noteText = note ?: ""
                viewModel.analyticsTracker.track(
                    RefundRequestedEvent(
                        "transaction_id: $transactionId, refund_amount: $paymentAmount, refund_reason: $reason",
                    ),
                )
                viewModel.analyticsTracker.track(
                    RefundButtonClickedEvent(ErrorMessageFormatter.format(transactionId), "Confirm"),
                )
                // In both branches the result kind is stored on the view model before the request
                // call.
                viewModel.paymentResult = PaymentResultType.Refund
                val formattedAmount = b_2.b(paymentAmount, currency)
                viewModel.requestRefundGraphQL(
                    transactionId,
                    locationId,
                    paymentAmount,
                    reason,
                    noteText,
                    isFlagged,
                    formattedAmount,
                )
            }
            "Reversal" -> {
                viewModel.paymentResult = PaymentResultType.Reversal
                val formattedAmount = b_2.b(paymentAmount, currency)
                viewModel.requestReverseGraphQL(transactionId, locationId, formattedAmount)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PaymentResultScaffold(
                    viewModel.stateLiveData, networkCapabilitiesLiveData.observeAsState().value, viewModel
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view registers fresh ones instead of piling up duplicates.
        viewModel.navigationEvent.observe(viewLifecycleOwner, PaymentResultObserver(this, 0))
        viewModel.reversalConfirmed.observe(
            viewLifecycleOwner,
            CallbackObserver(FragmentActionHandler(this, 1), 3),
        )
        viewModel.errors.observe(viewLifecycleOwner, PaymentResultObserver(this, 1))

        // While the view exists, this enabled callback takes every back press, so the dispatcher's
        // default handling does not run and the view model decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackButtonPressed()
        }
    }

    /** The error snackbar the observers show errors with (injected as [viewModelFactory]). */
    val errorVisualiser: CameraFlashHelper get() = viewModelFactory

    companion object
}
