/*
 * Builds a BusinessFundingOpenBankingViewModel by passing nine dependencies straight to its
 * constructor in the order received. The class is abstract and declares no instance members, so
 * the static createViewModel is the way it is used.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.altalix.analytics.AnalyticsTracker;

import app.security.PhoneNumberLogoutHandler;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.BusinessFundingInteractor;
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingOfferInteractor;
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OpenBankingInteractor;

public abstract class OpenBankingViewModelFactory implements dagger.internal.Provider {
    /**
     * Order matters: two parameters are BusinessFundingInteractor and two are
     * OpenBankingInteractor, so swapping accountsInteractor with bankSelectInteractor, or
     * statementsInteractor with shortcutInteractor, still compiles but hands the constructor the
     * wrong object. Nothing is checked for null here; each argument is forwarded as given.
     */
    public static BusinessFundingOpenBankingViewModel createViewModel(OpenBankingInteractor accountsInteractor,
                                                                          BusinessFundingInteractor statementsInteractor,
                                                                          BusinessFundingInteractor shortcutInteractor,
                                                                          OpenBankingInteractor bankSelectInteractor,
                                                                          FundingOfferInteractor offerInteractor,
                                                                          PhoneNumberLogoutHandler phoneNumberLogoutHandler,
                                                                          AnalyticsTracker analyticsTracker,
                                                                          Resources resources,
                                                                          SavedStateHandle savedStateHandle) {
        // A new view model is built on every call; nothing is cached between calls.
        return new BusinessFundingOpenBankingViewModel(
                accountsInteractor,
                statementsInteractor,
                shortcutInteractor,
                bankSelectInteractor,
                offerInteractor,
                phoneNumberLogoutHandler,
                analyticsTracker,
                resources,
                savedStateHandle
        );
    }
}
