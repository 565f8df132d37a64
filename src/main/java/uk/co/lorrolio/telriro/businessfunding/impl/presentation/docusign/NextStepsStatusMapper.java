/*
 * Narrows an ApplicationStatus to OfferAccepted by casting; other status types throw
 * ClassCastException, and null is returned unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import kotlin.jvm.functions.Function1;

import app.lending.state.ApplicationStatus;

public final class NextStepsStatusMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return (app.lending.state.OfferAccepted) (ApplicationStatus) object;
    }
}
