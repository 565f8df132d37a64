package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute;

/**
 * Casts the incoming value to FundingRoute and passes it with onNext to the NextStepsScreen
 * lambda. A non-route argument throws ClassCastException.
 */
public final class NextStepsScreenAdapter implements OneArgAction {
    public final OneArgAction onNext;

    public NextStepsScreenAdapter(OneArgAction onNext) {
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object object) {
        FundingRoute fundingRoute = (FundingRoute)object;
        return NextStepsScreenKt$NextStepsScreen$1$1.navigate(this.onNext, fundingRoute);
    }
}
