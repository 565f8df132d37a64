package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import com.altalix.analytics.AnalyticsTracker
import download.DelegatingWrapper

/**
 * The banking window sheet's view model as the DI root makes it (SwitchingProvider case 9): over the
 * banking window storage wrapped as a repository interactor.
 */
internal object BankingWindowViewModelFactory {

    @JvmStatic
    fun create(repositoryInteractor: DelegatingWrapper, tracker: AnalyticsTracker): BankingWindowViewModel =
        BankingViewModelFactory.newInstance(repositoryInteractor, tracker)
}
