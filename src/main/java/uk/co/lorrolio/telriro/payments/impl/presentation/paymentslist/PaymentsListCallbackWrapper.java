package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import kotlin.Unit;

/**
 * Calls callback for any variant value and returns Unit, discarding what callback returned.
 */
public final class PaymentsListCallbackWrapper implements W6.a {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final W6.a callback;

    public PaymentsListCallbackWrapper(W6.a noArgAction, int i) {
        this.variant = i;
        this.callback = noArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
