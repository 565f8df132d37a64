/*
 * Turns values emitted to transaction-screen observers into navigation, back-stack pops, error
 * display or a forwarded call. Each instance pairs an owner with a case number, and onChanged
 * casts both the owner and the value to the types that case expects, so a mismatched pairing
 * throws ClassCastException. Cases 0, 2, 4 and 6 act on a specific fragment, and any other number
 * hands the value to the owner as a FragmentActionHandler. getFunctionDelegate describes the
 * fragment method each case stands for, and equals and hashCode are both derived from it.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.DisplayLearnMoreEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.FragmentActionHandler
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationFragment
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.CloseEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.DismissEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.PaymentConfirmationEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.RefundEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.ReversalEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.SummaryEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundFragment
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.model.RefundAmountConfirmedEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.model.RefundCancelledEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.model.RefundPaymentAmountEvent
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingFragment

// Observer whose handler is chosen by caseIndex; owner is either the handling fragment or a function to invoke.
class CallbackObserver(val owner: Any, val caseIndex: Int) : Observer<Any?>, FunctionAdapter {

    /**
     * Class identity is ignored: any Observer that is also a FunctionAdapter matches when its
     * delegate is equal to this one's.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Each fragment case yields a one-argument reference bound to the owner, with the method name
     * and its JVM signature, while any other case returns the owner itself as the function.
     */
    override fun getFunctionDelegate(): Function<*> = when (caseIndex) {
        0 -> FunctionReferenceImpl(
            1,
            owner as TransactionChargesFragment,
            TransactionChargesFragment::class.java,
            "handleNavigationEvent",
            "handleNavigationEvent(Luk/co/lorrolio/telriro/transactions/impl/presentation/details/landing/event/DisplayLearnMoreEvent;)V",
            0
        )
        2 -> FunctionReferenceImpl(
            1,
            owner as PaymentConfirmationFragment,
            PaymentConfirmationFragment::class.java,
            "navigationEvent",
            "navigationEvent(Luk/co/lorrolio/telriro/transactions/impl/presentation/details/paymentconfirmation/event/PaymentConfirmationEvent;)V",
            0
        )
        4 -> FunctionReferenceImpl(
            1,
            owner as PaymentRefundFragment,
            PaymentRefundFragment::class.java,
            "confirmPayment",
            "confirmPayment(Luk/co/lorrolio/telriro/transactions/impl/presentation/details/refund/model/RefundPaymentAmountEvent;)V",
            0
        )
        6 -> FunctionReferenceImpl(
            1,
            owner as TransferDetailsLandingFragment,
            TransferDetailsLandingFragment::class.java,
            "renderError",
            "renderError(Ljava/lang/Throwable;)V",
            0
        )
        else -> owner as FragmentActionHandler
    }

    /**
     * Hashing the same delegate that equals compares keeps equal observers in the same hash
     * bucket.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                // This cast only checks the type, because the event carries no data and any
                // emission of this type triggers the same navigation.
                value as DisplayLearnMoreEvent
                val frag = owner as TransactionChargesFragment
                frag.findNavController().navigateToAction(
                    R.id.action_transactionCharges_to_learnMoreTransactionChargesFragment
                )
            }
            2 -> {
                // The nullable cast lets a null emission fall through with no effect, while a
                // value of any other type throws.
                val event = value as PaymentConfirmationEvent?
                val frag = owner as PaymentConfirmationFragment
                if (event != null) when (event) {
                    // Dismiss and Close both pop a single back-stack entry, so they behave
                    // identically here.
                    DismissEvent -> {
                        frag.findNavController().popBackStack()
                    }
                    CloseEvent -> {
                        frag.findNavController().popBackStack()
                    }
                    // Refund sends the reason, notes and face-to-face flag read from the fragment,
                    // along with the ids, amount and currency.
                    RefundEvent -> {
                        val navController = frag.findNavController()
                        navController.navigateToAction(
                            R.id.action_confirmFragment_to_resultFragment,
                            bundleOf(
                                "PAYMENT_TYPE" to "Refund",
                                "KEY_TRANSACTION_ID" to frag.transactionId.value,
                                "KEY_LOCATION_ID" to frag.locationId.value,
                                "KEY_TRANSACTION_AMOUNT" to frag.paymentAmount.value,
                                "KEY_TRANSACTION_CURRENCY" to frag.currencyType.value,
                                "KEY_IS_FACE_TO_FACE" to frag.isFaceToFace.value,
                                "KEY_REFUND_REASON" to frag.refundReason.value,
                                "KEY_REFUND_NOTES" to frag.refundNotes.value
                            )
                        )
                    }
                    // Reversal sends only the ids, amount, currency and payment type, so the
                    // result screen receives no reason, notes or face-to-face flag.
                    ReversalEvent -> {
                        val navController = frag.findNavController()
                        navController.navigateToAction(
                            R.id.action_confirmFragment_to_resultFragment,
                            bundleOf(
                                "KEY_TRANSACTION_ID" to frag.transactionId.value,
                                "KEY_LOCATION_ID" to frag.locationId.value,
                                "KEY_TRANSACTION_AMOUNT" to frag.paymentAmount.value,
                                "KEY_TRANSACTION_CURRENCY" to frag.currencyType.value,
                                "PAYMENT_TYPE" to "Reversal"
                            )
                        )
                    }
                    // The summary destination is opened without any arguments.
                    SummaryEvent -> {
                        val navController = frag.findNavController()
                        navController.navigateToAction(
                            R.id.action_confirmFragment_to_transactionDetailsSummaryFragment
                        )
                    }
                }
            }
            4 -> {
                // A null event is ignored in the same way as in case 2.
                val event = value as RefundPaymentAmountEvent?
                val frag = owner as PaymentRefundFragment
                if (event != null) when (event) {
                    is RefundAmountConfirmedEvent -> {
                        // The amount, payment type, reason and notes come from the confirmed
                        // event, while the ids, currency and face-to-face flag are read from the
                        // fragment.
                        frag.findNavController().navigateToAction(
                            R.id.action_refund_fragment_to_navigation_confirm_payment,
                            bundleOf(
                                "KEY_TRANSACTION_ID" to frag.transactionId.value,
                                "KEY_LOCATION_ID" to frag.locationId.value,
                                "KEY_TRANSACTION_AMOUNT" to event.amount,
                                "KEY_TRANSACTION_CURRENCY" to frag.currencyType.value,
                                "KEY_PAYMENT_TYPE" to event.paymentType,
                                "KEY_IS_FACE_TO_FACE" to (frag.isFaceToFace.value),
                                "KEY_REFUND_REASON" to event.reason,
                                "KEY_REFUND_NOTES" to event.notes
                            )
                        )
                    }
                    is RefundCancelledEvent -> {
                        // Cancelling the refund leaves the screen by popping it off the back
                        // stack.
                        frag.findNavController().popBackStack()
                    }
                }
            }
            6 -> {
                // The value must be a non-null Throwable, because null fails this cast with a
                // NullPointerException.
                val exception = value as Throwable
                val frag = owner as TransferDetailsLandingFragment
                val errorVisualiser = frag.errorVisualiser
                // requireView throws IllegalStateException if the fragment has no view, so errors
                // must arrive while the view exists.
                val view = frag.requireView()
                errorVisualiser.showError(view, exception, true)
            }
            else -> {
                (owner as FragmentActionHandler).invoke(value)
            }
        }
    }
}
