/*
 * Wraps a one-argument callback and a stored offer as a no-argument function: calling invoke runs
 * the callback with that offer and returns Unit.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import kotlin.Unit;

public final class FlexibleActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final app.lending.state.BusinessFundingOffersEntity offer;

    public FlexibleActionLambda(kotlin.jvm.functions.Function1 callback, app.lending.state.BusinessFundingOffersEntity offer, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including any other than 0 and 1, takes the same step, so kind does
        // not change the outcome.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.offer);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.offer);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.offer);
                return Unit.INSTANCE;
        }
    }
}
