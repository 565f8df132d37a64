/*
 * Builds a screen that confirms a refund or a reversal. newInstance packs the transaction details
 * into the fragment arguments, and lazy properties read them back. onCreate turns the amount,
 * currency and type string into a confirmation entry stored on the view model's uiState. The
 * Compose content renders from the view model's stateLiveData and the network capabilities.
 * onViewCreated subscribes to the view model's events, and navigationEvent maps each event to
 * popping back or navigating onward with the argument values bundled again. The type string,
 * "Refund" or "Reversal", selects the dialog text, the analytics event and which keys are
 * forwarded.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import com.ui.dojo.theme.DojoTheme
import app.transactions.AmountTextFormatter
import app.analytics.events.RefundConfirmEvent
import app.analytics.events.ReversalConfirmView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.CloseEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.DismissEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.RefundEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.ReversalEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.SummaryEvent
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import com.google.mlkit.common.sdkinternal.b_2
import app.payment2.PaymentEntryHolder
import app.payment2.RefundPaymentEntry
import app.payment2.ReversalPaymentEntry
import app.payment3.UiPaymentConfirmationItemEntry
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Fragment that asks the user to confirm a refund or a reversal of a transaction.
 */
@AndroidEntryPoint // Hilt
internal class PaymentConfirmationFragment : Hilt_PaymentConfirmationFragment() {

    /**
     * This is resolved on the first call to getAnalyticsEvent, so the arguments must be set by
     * then. Any type other than the two exact strings gives null, which means no screen event is
     * reported.
     */
    private val analytics: ScreenEvent2? by lazy {
        when (paymentTransactionType) {
            "Refund" -> RefundConfirmEvent.INSTANCE
            "Reversal" -> ReversalConfirmView.instance
            else -> null
        }
    }

    override fun getAnalyticsEvent(): ScreenEvent2? = analytics

    companion object {
        /**
         * Arguments must come through this factory, because the lazy readers below cast each value
         * with as and throw if its key is missing. Amount and currency are stored as Serializable,
         * so they are read back with getSerializable.
         */
        fun newInstance(
                transactionId: String,
                locationId: String,
                paymentAmount: BigDecimal,
                paymentTransactionType: String,
                currencyType: CurrencyType,
                isFaceToFace: Boolean,
                refundReason: String,
                refundNotes: String,
        ) = PaymentConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TRANSACTION_ID, transactionId)
                putString(KEY_LOCATION_ID, locationId)
                putSerializable(KEY_TRANSACTION_AMOUNT, paymentAmount)
                putSerializable(KEY_TRANSACTION_CURRENCY, currencyType)
                putString(KEY_PAYMENT_TYPE, paymentTransactionType)
                putBoolean(KEY_IS_FACE_TO_FACE, isFaceToFace)
                putString(KEY_REFUND_REASON, refundReason)
                putString(KEY_REFUND_NOTES, refundNotes)

            }
        }

        /**
         * These keys are private to this class, but navigationEvent reuses the same constants as
         * keys in the bundle it hands to the result screen.
         */
        private const val KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID"
        private const val KEY_LOCATION_ID = "KEY_LOCATION_ID"
        private const val KEY_TRANSACTION_AMOUNT = "KEY_TRANSACTION_AMOUNT"
        private const val KEY_TRANSACTION_CURRENCY = "KEY_TRANSACTION_CURRENCY"
        private const val KEY_PAYMENT_TYPE = "KEY_PAYMENT_TYPE"
        private const val KEY_IS_FACE_TO_FACE = "KEY_IS_FACE_TO_FACE"
        private const val KEY_REFUND_REASON = "KEY_REFUND_REASON"
        private const val KEY_REFUND_NOTES = "KEY_REFUND_NOTES"
    }

    /**
     * viewModels() scopes the view model to this fragment. It survives configuration changes,
     * while onCreate runs again and rebuilds the entry on each recreation.
     */
    val viewModel: PaymentConfirmationViewModel by viewModels()

    /**
     * These are held as Lazy objects rather than used as delegates, so callers read .value. Each
     * one reads the arguments only once, on first access.
     */
    internal val transactionId = lazy {
        requireArguments().getString(KEY_TRANSACTION_ID) as String
    }
    internal val locationId = lazy {
        requireArguments().getString(KEY_LOCATION_ID) as String
    }
    internal val paymentAmount = lazy {
        requireArguments().getSerializable(KEY_TRANSACTION_AMOUNT) as BigDecimal
    }
    internal val currencyType = lazy {
        requireArguments().getSerializable(KEY_TRANSACTION_CURRENCY) as CurrencyType
    }
    /**
     * Unlike its siblings, this one uses the by delegate, so it reads as a plain String. It
     * chooses the analytics event and the dialog text, but navigationEvent writes the type as a
     * literal instead of reading this value.
     */
    private val paymentTransactionType by lazy {
        requireArguments().getString(KEY_PAYMENT_TYPE) as String
    }

    /**
     * getBoolean returns false when the key is absent, so this reader, unlike the casting ones,
     * does not throw on a missing value.
     */
    internal val isFaceToFace = lazy {
        requireArguments().getBoolean(KEY_IS_FACE_TO_FACE)
    }

    internal val refundReason = lazy {
        requireArguments().getString(KEY_REFUND_REASON) as String
    }

    internal val refundNotes = lazy {
        requireArguments().getString(KEY_REFUND_NOTES) as String
    }

    /**
     * The body runs after super.onCreate so that the arguments and the view model are ready. It
     * reads the current uiState first and then writes back a copy with only confirmationEntry
     * replaced, so all other state fields are kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val confirmationViewModel = viewModel
        val amount = paymentAmount.value
        val currency = currencyType.value
        val transactionType = paymentTransactionType
        val id = transactionId.value
        confirmationViewModel.transactionId = id
        val state = confirmationViewModel.uiState
        val resourceProvider = confirmationViewModel.resourceProvider
        val formattedAmount = b_2.b(amount, currency)
        val resources = resourceProvider.resources
        // Dialog content depends on whether the transaction is refunded or reversed
        val entry: PaymentEntryHolder? = if (transactionType == "Refund") {
            val title = resources.getString(R.string.transactions_refund_transaction_dialog_title)
            val body = resources.getString(R.string.transactions_refund_transaction_confirm_refund_body)
            // Both branches pass the formatted amount through AmountTextFormatter.format and
            // differ only in the title and body strings and in the holder type.
            RefundPaymentEntry(
                UiPaymentConfirmationItemEntry(title, body, AmountTextFormatter.format(formattedAmount))
            )
        } else if (transactionType == "Reversal") {
            val title = resources.getString(R.string.transactions_reverse_transaction_dialog_title)
            val body = resources.getString(R.string.transactions_reverse_transaction_do_reverse_body)
            ReversalPaymentEntry(
                UiPaymentConfirmationItemEntry(title, body, AmountTextFormatter.format(formattedAmount))
            )
        } else {
            // An unrecognised type leaves confirmationEntry null. For example, a type of "Void"
            // produces neither an entry nor an analytics event.
            null
        }
        confirmationViewModel.uiState = state.copy(confirmationEntry = entry)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The fragment draws the screen in a bare ComposeView: the app's theme comes from here.
            DojoTheme { PaymentConfirmationScreen(viewModel.stateLiveData, networkCapabilitiesLiveData.observeAsState().value, viewModel) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not add a second one.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            navigationEvent(event)
        }
    }

    /**
     * Dismiss and close go back; a confirmed refund or reversal goes on to the result screen with the
     * keys that screen reads (a refund also sends reason, notes and the face-to-face flag).
     */
    private fun navigationEvent(event: PaymentConfirmationEvent?) {
        val navController = findNavController()
        // A null event, which the parameter type allows, returns without navigating.
        when (event ?: return) {
            DismissEvent, CloseEvent -> navController.popBackStack()
            // The result screen receives the type under the literal key "PAYMENT_TYPE", not under
            // KEY_PAYMENT_TYPE.
            RefundEvent -> navController.navigateToAction(
                R.id.action_confirmFragment_to_resultFragment,
                bundleOf(
                    "PAYMENT_TYPE" to "Refund",
                    KEY_TRANSACTION_ID to transactionId.value,
                    KEY_LOCATION_ID to locationId.value,
                    KEY_TRANSACTION_AMOUNT to paymentAmount.value,
                    KEY_TRANSACTION_CURRENCY to currencyType.value,
                    KEY_IS_FACE_TO_FACE to isFaceToFace.value,
                    KEY_REFUND_REASON to refundReason.value,
                    KEY_REFUND_NOTES to refundNotes.value,
                ),
            )
            // A reversal forwards only the id, location, amount and currency. The reason, the
            // notes and the face-to-face flag are left out.
            ReversalEvent -> navController.navigateToAction(
                R.id.action_confirmFragment_to_resultFragment,
                bundleOf(
                    KEY_TRANSACTION_ID to transactionId.value,
                    KEY_LOCATION_ID to locationId.value,
                    KEY_TRANSACTION_AMOUNT to paymentAmount.value,
                    KEY_TRANSACTION_CURRENCY to currencyType.value,
                    "PAYMENT_TYPE" to "Reversal",
                ),
            )
            // Summary navigation passes no bundle, so the summary screen gets none of these
            // arguments from here.
            SummaryEvent -> navController.navigateToAction(R.id.action_confirmFragment_to_transactionDetailsSummaryFragment)
        }
    }
}
