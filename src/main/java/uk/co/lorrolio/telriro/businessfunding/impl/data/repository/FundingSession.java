/*
 * Mutable pair of tracking parameters and application status; both fields start null, and
 * FundingViewModel reads info.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository;

import app.lending.state.ApplicationStatus;
import app.funding.tracking.BusinessFundingTrackingParams;

public final class FundingSession {
    public BusinessFundingTrackingParams info;
    public ApplicationStatus verification;
}
