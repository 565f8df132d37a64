/*
 * Offers a static factory that builds the manual upload view model from its seven dependencies,
 * passing each one to the constructor in the same order.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import validation.FileValidator;

import com.altalix.analytics.AnalyticsTracker;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.ApplicationInteractor;
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor;

public abstract class ManualUploadViewModelFactory implements dagger.internal.Provider {
    /**
     * Two ApplicationInteractor arguments are taken, and the constructor receives them by
     * position, so their order matters. The parameter named baseTracker is the FileValidator.
     */
    public static BusinessFundingManualUploadViewModel create(ApplicationInteractor applicationInteractor, ApplicationInteractor applicationInteractor2, FundingInteractor fundingInteractor, FileValidator baseTracker, AnalyticsTracker analyticsTracker, Resources resources, SavedStateHandle stateHandle) {
        return new BusinessFundingManualUploadViewModel(applicationInteractor, applicationInteractor2, fundingInteractor, baseTracker, analyticsTracker, resources, stateHandle);
    }
}
