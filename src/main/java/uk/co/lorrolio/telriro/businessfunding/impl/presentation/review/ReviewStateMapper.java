package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute;

/**
 * Casts each argument to FundingRoute and forwards it with the delegate. Any other argument type
 * throws ClassCastException.
 */
public final class ReviewStateMapper implements OneArgAction {
    public final OneArgAction delegate;

    public ReviewStateMapper(OneArgAction receiver) {
        delegate = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        FundingRoute route = (FundingRoute) arg;
        return ReviewOfferScreenKt$ReviewOfferScreen$1$1.forwardNavigationEvent(delegate, route);
    }
}
