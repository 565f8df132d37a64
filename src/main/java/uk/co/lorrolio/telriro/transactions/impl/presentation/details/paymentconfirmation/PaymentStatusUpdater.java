/*
 * A no-argument callback that reads the view model's current confirmation entry and posts a
 * matching cancelled or confirmed event to the view model's events holder. A refund entry and a
 * reversal entry each have their own event. The cancel path also records an analytics event first,
 * while the confirm path records none.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation;

import app.analytics.events.ClickedRefundConfirmOrCancel;
import app.analytics.events.ClickedReversalConfirmOrCancel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.reflect.KProperty;

import app.payment2.PaymentEntryHolder;
import payments.RefundCancelled;
import payments.RefundConfirmed;
import app.payment2.RefundPaymentEntry;
import payments.ReversalCancelled;
import payments.ReversalConfirmed;
import app.payment2.ReversalPaymentEntry;

public final class PaymentStatusUpdater implements kotlin.jvm.functions.Function0 {
    // 0 handles the cancel action, any other value the confirm action.
    public final int variant;
    public final PaymentConfirmationViewModel viewModel;

    public PaymentStatusUpdater(PaymentConfirmationViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getClass throws NullPointerException here if the view model is null, before any
                // state is read.
                PaymentConfirmationViewModel cancelViewModel = this.viewModel;
                cancelViewModel.getClass();
                // stateHolder.getValue is given the first entry of $$delegatedProperties as its
                // property argument.
                KProperty property = PaymentConfirmationViewModel.$$delegatedProperties[0];

                Object newState = null;
                // The state is read at the moment of the call, so the chosen event follows
                // whatever entry the state holds then.
                PaymentEntryHolder paymentConfirmationAction = ((PaymentConfirmationState) cancelViewModel.stateHolder.getValue(property)).confirmationEntry;
                // For example, a RefundPaymentEntry causes one tracker call and then posts
                // RefundCancelled, while a ReversalPaymentEntry posts ReversalCancelled.
                if (paymentConfirmationAction instanceof RefundPaymentEntry) {
                    // The refund cancel event carries the formatted title and the fixed action
                    // text "Cancel", whereas the reversal event below carries only the title.
                    String message = cancelViewModel.dispatcher.format(cancelViewModel.title);
                    String cancelActionMessage = "Cancel";
                    cancelViewModel.tracker.track(new ClickedRefundConfirmOrCancel(message, cancelActionMessage));
                    newState = RefundCancelled.INSTANCE;
                } else if (paymentConfirmationAction instanceof ReversalPaymentEntry) {
                    String message1 = cancelViewModel.dispatcher.format(cancelViewModel.title);
                    cancelViewModel.tracker.track(new ClickedReversalConfirmOrCancel(message1));
                    newState = ReversalCancelled.INSTANCE;
                } else if (paymentConfirmationAction != null) {
                    throw new NoWhenBranchMatchedException();
                }

                // events is set only when one of the two known entry types matched.
                if (newState != null) {
                    cancelViewModel.events.setValue(newState);
                }
                break;
            // The confirm path does the same lookup but tracks no analytics event; refund maps to
            // RefundConfirmed and reversal to ReversalConfirmed.
            default:
                PaymentConfirmationViewModel confirmViewModel = this.viewModel;
                confirmViewModel.getClass();
                KProperty property2 = PaymentConfirmationViewModel.$$delegatedProperties[0];

                Object newState2 = null;
                PaymentEntryHolder paymentConfirmationAction2 = ((PaymentConfirmationState) confirmViewModel.stateHolder.getValue(property2)).confirmationEntry;
                if (paymentConfirmationAction2 instanceof RefundPaymentEntry) {
                    newState2 = RefundConfirmed.INSTANCE;
                } else if (paymentConfirmationAction2 instanceof ReversalPaymentEntry) {
                    newState2 = ReversalConfirmed.INSTANCE;
                } else if (paymentConfirmationAction2 != null) {
                    throw new NoWhenBranchMatchedException();
                }

                if (newState2 != null) {
                    confirmViewModel.events.setValue(newState2);
                }
        }
        return Unit.INSTANCE;
    }
}
