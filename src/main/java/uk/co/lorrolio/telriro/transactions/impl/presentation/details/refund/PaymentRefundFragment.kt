/*
 * Shows a refund form for one payment in a Compose view, taking the payment's id, amount,
 * currency, location and face-to-face flag from the fragment arguments. On creation it gives the
 * id to the view model and starts loading refund reasons in the view model's scope. Once the view
 * exists, it observes the view model's back and result signals. A confirmed result goes through a
 * CallbackObserver and also to the parent fragment as a fragment result, with the location and
 * face-to-face flag added.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import com.ui.dojo.theme.DojoTheme
import app.analytics.events.RefundFormEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CallbackObserver
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.model.RefundAmountConfirmedEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.model.RefundCancelledEvent

@AndroidEntryPoint
internal class PaymentRefundFragment : Hilt_PaymentRefundFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it and its coroutine scope outlive
     * any single view.
     */
    val viewModel: PaymentRefundViewModel by viewModels()

    /**
     * Arguments are read lazily through requireArguments, so a missing key makes the cast throw on
     * first access, not at creation.
     */
    internal val transactionId = lazy { requireArguments().getString("KEY_TRANSACTION_ID") as String }
    /**
     * Unlike its neighbours, this is a delegated property rather than an exposed Lazy read through
     * value.
     */
    private val paymentAmount by lazy { requireArguments().getSerializable("KEY_TRANSACTION_AMOUNT") as BigDecimal }
    internal val currencyType = lazy { requireArguments().getSerializable("KEY_TRANSACTION_CURRENCY") as CurrencyType }
    internal val locationId = lazy { requireArguments().getString("KEY_LOCATION_ID") as String }
    /**
     * getBoolean gives false when the key is absent instead of throwing.
     */
    internal val isFaceToFace = lazy { requireArguments().getBoolean("KEY_IS_FACE_TO_FACE") }

    override fun getAnalyticsEvent() = RefundFormEvent.INSTANCE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.transactionId = transactionId.value
        // The load runs in viewModelScope, so destroying the view does not cancel it; it ends when
        // the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.startPresenting(
                paymentAmount = paymentAmount,
                currencyType = currencyType.value
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // observeAsState yields null until networkCapabilitiesLiveData first emits.
        setContent {
            // The fragment draws the screen in a bare ComposeView: the app's theme comes from here.
            DojoTheme { PaymentRefundScreen(viewModel.stateLiveData, networkCapabilitiesLiveData.observeAsState().value, viewModel) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are added again with a new view.
        super.onViewCreated(view, savedInstanceState)
        // The form's back arrow cancels the refund, as the details' CallbackObserver routes it.
        viewModel.navigateBack.observe(viewLifecycleOwner) { CallbackObserver(this, 4).onChanged(RefundCancelledEvent) }
        viewModel.navigationResult.observe(viewLifecycleOwner) { result ->
            // The refund goes on to its confirmation the way the details' CallbackObserver routes it.
            CallbackObserver(this, 4).onChanged(RefundAmountConfirmedEvent(result.amount, "Refund", result.refundReason, result.notes))
            // With no parent fragment, no result is sent and only the callback above runs.
            parentFragment?.setFragmentResult(
                PaymentDetailsScreen.PAYMENT_REFUND_RESULT_LISTENER_KEY,
                bundleOf(
                    PaymentDetailsScreen.PAYMENT_REFUND_RESULT_BUNDLE_KEY to result,
                    PaymentDetailsScreen.PAYMENT_REFUND_RESULT_LOCATION_ID_KEY to locationId.value,
                    PaymentDetailsScreen.PAYMENT_REFUND_RESULT_IS_FACE_TO_FACE_KEY to isFaceToFace.value
                )
            )
        }
    }

}
