/*
 * Wraps a Function1 and casts its argument to FundingRoute before passing it to the delegate, so
 * an argument of another type throws ClassCastException before the delegate runs.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute;

public final class LearnMoreScreenLambda implements Function1 {
    public final Function1 delegate;

    public LearnMoreScreenLambda(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        return delegate.invoke((FundingRoute) arg);
    }
}
