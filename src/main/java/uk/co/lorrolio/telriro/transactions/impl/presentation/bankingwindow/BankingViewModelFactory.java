/*
 * Static factory that builds a new BankingWindowViewModel from a DelegatingWrapper and an
 * AnalyticsTracker, returning a fresh instance on each call.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow;

import com.altalix.analytics.AnalyticsTracker;

import download.DelegatingWrapper;

public abstract class BankingViewModelFactory implements dagger.internal.Factory {

    public static BankingWindowViewModel newInstance(DelegatingWrapper delegatingWrapper, AnalyticsTracker analyticsTracker) {
        return new BankingWindowViewModel(delegatingWrapper, analyticsTracker);
    }
}
