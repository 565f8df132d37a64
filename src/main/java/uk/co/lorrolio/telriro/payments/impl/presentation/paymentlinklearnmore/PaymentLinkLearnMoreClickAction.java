/*
 * Click callback that posts Unit to the events stream of the fragment's lazily obtained view
 * model. Both kind branches post the same value, so kind has no effect on behaviour.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PaymentLinkLearnMoreClickAction implements Function0 {
    public final int kind;
    public final PaymentLinkLearnMoreFragment fragment;

    public PaymentLinkLearnMoreClickAction(PaymentLinkLearnMoreFragment paymentLinkLearnMoreFragment, int kind){
        this.kind = kind;
        this.fragment = paymentLinkLearnMoreFragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind){
            case 0:
                // Calling getValue on the lazy view model creates it on first use if it does not
                // exist yet.
                this.fragment.viewModel.getValue().events.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.viewModel.getValue().events.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
