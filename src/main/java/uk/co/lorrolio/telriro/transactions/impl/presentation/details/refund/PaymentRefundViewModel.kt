/*
 * Drives the refund form. Its state lives in a delegate exposed as LiveData, and the refund entry
 * is built from the loaded reasons through PaymentRefundStateMapper. Typing an amount or picking a
 * reason stores the input and calls updateCanSubmit. That runs validateAmount, which writes an
 * error or NoError event and tracks invalid amounts, and then writes canSubmit. Submitting checks
 * again and, if allowed, posts a PaymentRefundResult with the transaction id, amount, reason and
 * note. Until the refund entry exists, every amount passes the check.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import amountevent.ErrorMessage
import amountevent.NoError
import app.analytics.events.InvalidRefundAmount
import android.content.res.Resources
import androidx.lifecycle.LiveData as U_2
import com.altalix.analytics.AnalyticsTracker
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import errors.ErrorMessageFormatter
import app.transactions.AmountTextFormatter
import formatting.RefundRepository
import java.math.BigDecimal
import app.constants.ConstantsHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import refundentry.RefundReasonOption
import refundreason.RefundReason
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import java.text.ParseException
import app.money.Money
import refundsubmit.SubmitRefundUseCase
import delegate.StateDelegate as TaggedWrapper
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

@Suppress("MagicNumber", "TooManyFunctions")
internal class PaymentRefundViewModel(
    private val submitRefundUseCase: SubmitRefundUseCase,
    internal val refundRepository: RefundRepository,
    private val resources: Resources,
    private val tracker: AnalyticsTracker,
    private val errorMessageFormatter: ErrorMessageFormatter,
    internal val currencyFormatter: b_2,
    internal val amountTextFormatter: AmountTextFormatter,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel(),
    RefundCallbacks {

    /**
     * Starts with no entry, no amount event, submit off and loading on; the mapper clears loading.
     */
    private val stateDelegate = TaggedWrapper(PaymentRefundState(null, null, false, true))
    /**
     * Every read and write of state goes through the delegate, which is what feeds stateLiveData.
     */
    private var state: PaymentRefundState by stateDelegate
    @JvmField
    internal val stateLiveData = stateDelegate.liveData as U_2<PaymentRefundState>
    internal val stateFlow = SingleUpdateLiveData<PaymentRefundState>()
    /**
     * Plain-string copy of the last amount, passed to the error formatter for the analytics event.
     */
    internal var amountInput = ""
    /**
     * Value of the chosen reason; it stays empty until one is picked, which keeps canSubmit false.
     */
    internal var referenceInput = ""
    internal var refundAmount = BigDecimal.ZERO
    internal fun getStateValue() = state
    internal fun setState(state: PaymentRefundState) {
        this.state = state
    }

    /**
     * Valid means between 0.01 and the entry amount, both inclusive. For an entry of 20.00, an
     * amount of 25 fails the maximum check, 0.005 fails the minimum check, and 0.01 and 20 pass.
     * With no entry yet it returns true and leaves state alone.
     */
    internal fun validateAmount(amount: BigDecimal): Boolean {
        var min = 0.0
        var max = 0.0
        var isValid = true
        val amountToDouble = try {
            amount.toDouble()
        } catch (e: ParseException) {
            0.0
        }
        getStateValue().refundEntry?.let {
            max = it.amount.toDouble()
            min = 0.01
            if (amountToDouble > max) {
                isValid = false
                // The limit is shown as the currency symbol followed by the entry amount formatted
                // by Money.
                val message = resources.getString(
                    R.string.transactions_refund_transaction_refund_amount_input_error_max,
                    it.currencyType.symbol + Money.formatAmount(it.amount)
                )
                val errorMessage = errorMessageFormatter.format(
                    message,
                    amountInput
                )
                tracker.track(InvalidRefundAmount(errorMessage))
                setState(getStateValue().copy(refundAmountEvent = ErrorMessage(message)))
            } else if (amountToDouble < min) {
                isValid = false
                // The minimum is shown as the symbol followed by the Double 0.01.
                val message = resources.getString(
                    R.string.transactions_refund_transaction_refund_amount_input_error_min,
                    it.currencyType.symbol + min
                )
                val errorMessage = errorMessageFormatter.format(
                    message,
                    amountInput
                )
                tracker.track(InvalidRefundAmount(errorMessage))
                setState(getStateValue().copy(refundAmountEvent = ErrorMessage(message)))
            } else {
                // Writing NoError clears any error left by an earlier input.
                setState(getStateValue().copy(refundAmountEvent = NoError))
            }
        }
        return isValid
    }

    internal fun updateCanSubmit() {
        val canSubmit =
            referenceInput.isNotEmpty() and validateAmount(refundAmount)
        setState(getStateValue().copy(canSubmit = canSubmit))
    }

    /** The transaction being refunded; the fragment sets it from its arguments. */
    internal var transactionId: String? = null

    /** The chosen refund, handed on to the confirmation step when the form is submitted. */
    internal val navigationResult = SingleUpdateLiveData<PaymentRefundResult>()

    /** Set when the user leaves the form from its back arrow. */
    internal val navigateBack = SingleUpdateLiveData<Unit>()

    /** Builds the refund entry from one load of the refund reasons (see PaymentRefundStateMapper). */
    internal suspend fun onRefundReasonsLoaded(
        reasons: ConstantsHolder<List<RefundReason>?>,
        paymentAmount: BigDecimal,
        currencyType: CurrencyType,
    ) {
        // Wraps the single result in a one-item flow and collects it, so on success the entry is
        // in state before this returns.
        PaymentRefundStateMapper(this, paymentAmount, currencyType).mapFlow(flowOf(reasons)).collect()
    }

    fun onBackClicked() {
        navigateBack.value = Unit
    }

    /** A new amount typed in the amount field: checked at once, and submit re-enabled or not. */
    fun onAmountChanged(amount: BigDecimal) {
        refundAmount = amount
        // Stored as a plain string so the analytics message never shows exponent notation.
        amountInput = amount.toPlainString()
        updateCanSubmit()
    }

    /** A reason picked in the reason list; submitting needs one. */
    fun onItemClicked(item: Any) {
        // Any item that isn't a RefundReasonOption throws ClassCastException here.
        referenceInput = (item as RefundReasonOption).value
        updateCanSubmit()
    }

    /**
     * Hands the refund on with the given [note], if the amount and reason still pass; the amount
     * check shows its error otherwise.
     */
    fun onSubmitClicked(note: String) {
        // Checks again rather than trusting the last canSubmit, for example when the entry was
        // loaded after the last input.
        updateCanSubmit()
        // On failure nothing is posted; validateAmount has already set the error event, if any.
        if (!getStateValue().canSubmit) return
        navigationResult.value = PaymentRefundResult(
            transactionId = transactionId,
            amount = refundAmount,
            refundReason = referenceInput,
            notes = note,
        )
    }
}
