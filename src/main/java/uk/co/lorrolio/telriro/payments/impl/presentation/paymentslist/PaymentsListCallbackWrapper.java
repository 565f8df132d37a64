/*
 * Adapts a no-argument callback into a Function0 that returns Unit.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import kotlin.Unit;

public final class PaymentsListCallbackWrapper implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final kotlin.jvm.functions.Function0 callback;

    public PaymentsListCallbackWrapper(kotlin.jvm.functions.Function0 noArgAction, int i) {
        this.variant = i;
        this.callback = noArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback's own return value is dropped. Both variants run the same code, so
                // the variant has no effect on the outcome.
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
