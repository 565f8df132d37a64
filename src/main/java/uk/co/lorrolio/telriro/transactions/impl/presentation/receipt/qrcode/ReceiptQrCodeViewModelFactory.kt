/*
 * Builds ReceiptQrCodeViewModel by pulling the QR code engine, an Apollo client and an analytics
 * tracker from the components in settings.target. The Apollo client feeds a ReceiptRepositoryImpl,
 * which is wrapped in an OfflineFirstWrapper. The transaction details given to the factory pass
 * straight into the view model.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo3.ApolloClient
import com.altalix.analytics.AnalyticsTracker
import uk.co.lorrolio.telriro.ApplicationComponent as ComponentProviders
import uk.co.lorrolio.telriro.SettingsHolder
import uk.co.lorrolio.telriro.TelriroComponentImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.ReceiptRepositoryImpl
import wrapper.OfflineFirstWrapper

internal class ReceiptQrCodeViewModelFactory(
    private val settings: SettingsHolder,
    private val details: TransactionDetails
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val target = settings.target
        val qrCodeEngine = ComponentProviders.provideQrCodeEngine(target.singletonComponent)
        // Fails with a cast error unless parentComponent is a TelriroComponentImpl.
        val apolloClient = (target.parentComponent as TelriroComponentImpl).singletonComponent
            .apolloClientProvider.get() as ApolloClient
        // Each call to create builds a new repository and wrapper.
        val repository = ReceiptRepositoryImpl(apolloClient)
        val pager = OfflineFirstWrapper(repository, 20)
        val tracker = target.singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker
        // modelClass is never checked, so the result is cast to T as it is.
        return ReceiptQrCodeViewModel(
            options = details,
            qrCodeRepository = qrCodeEngine,
            pager = pager,
            tracker = tracker
        ) as T
    }
}
