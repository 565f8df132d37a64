/*
 * Adapts a one-argument function to take a FundingRoute. It casts the argument, so any other type
 * throws ClassCastException, and it returns the delegate's result unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute;

public final class ReviewStateMapper implements Function1 {
    public final Function1 delegate;

    public ReviewStateMapper(Function1 receiver) {
        delegate = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        FundingRoute route = (FundingRoute) arg;
        return delegate.invoke(route);
    }
}
