package factories

import android.content.res.Resources
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel

/**
 * The view models the DI root makes through a function rather than their constructor; the root
 * then sets their injected members (the base tracker) on the returned instance.
 */
object ViewModelFactories {
    /** The remote payment screen's state holder, loading through [dependency]. */
    @JvmStatic
    fun remotePaymentViewModel(
        dependency: GraphqlDataSource,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
        tracker: AnalyticsTracker,
    ) = RemotePaymentViewModel(dependency, dispatcherProvider, resources, tracker)
}
