/*
 * Casts an ApplicationStatus to OfferAccepted; any other status kind throws ClassCastException,
 * while null passes through as null.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign;

import kotlin.jvm.functions.Function1;

import app.lending.state.ApplicationStatus;

public final class SignAgreementStatusMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return (app.lending.state.OfferAccepted) (ApplicationStatus) object;
    }
}
