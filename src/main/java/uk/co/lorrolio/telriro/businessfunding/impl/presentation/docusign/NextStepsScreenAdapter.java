/*
 * Casts its argument to FundingRoute and forwards it to onNext, returning whatever onNext returns;
 * an argument of any other type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute;

public final class NextStepsScreenAdapter implements Function1 {
    public final Function1 onNext;

    public NextStepsScreenAdapter(Function1 onNext) {
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object object) {
        FundingRoute fundingRoute = (FundingRoute)object;
        return this.onNext.invoke(fundingRoute);
    }
}
