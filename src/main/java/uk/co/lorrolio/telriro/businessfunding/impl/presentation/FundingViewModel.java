package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import androidx.lifecycle.ViewModel;

import download.DelegatingWrapper;

import app.funding.tracking.BusinessFundingTrackingParams;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession;
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

/**
 * Copies tracking details from the wrapped FundingSession once, at construction. Later changes to
 * the session do not reach these final fields.
 */
public abstract class FundingViewModel extends ViewModel {
    public final SingleUpdateLiveData singleEvent;

    public final String offerCode;

    public final String offerName;

    public final TrackingCategory trackingCategory;

    public FundingViewModel(DelegatingWrapper delegatingWrapper) {
        TrackingCategory trackingCategory1;
        this.singleEvent = new SingleUpdateLiveData();
        // wrapped must be a FundingSession, or the cast throws ClassCastException.
        BusinessFundingTrackingParams businessFundingTrackingParams = ((FundingSession) delegatingWrapper.delegate).info;
        String str = null;
        // offerName comes from deeplinkCampaign and offerCode from deeplinkChannel. Both are null
        // when info is null.
        this.offerName = businessFundingTrackingParams != null ? businessFundingTrackingParams.deeplinkCampaign : null;
        if (businessFundingTrackingParams != null) {
            str = businessFundingTrackingParams.deeplinkChannel;
        }
        this.offerCode = str;
        // A missing info or a null trackingCategory falls back to DOJO_ADVANCE_TRANSACTION, so
        // trackingCategory is never null.
        if (businessFundingTrackingParams == null || (trackingCategory1 = businessFundingTrackingParams.trackingCategory) == null) {
            trackingCategory1 = TrackingCategory.DOJO_ADVANCE_TRANSACTION;
        }
        this.trackingCategory = trackingCategory1;
    }
}
