package factories

import android.content.res.Resources
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import com.google.android.gms.internal.measurement.E1_2
import uk.co.lorrolio.telriro.insights.impl.presentation.InsightsViewModel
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

    /** The insights tab's state holder: [linkRepository] gives the insights web link, [tracker] records the click. */
    @JvmStatic
    internal fun createInsightsViewModel(linkRepository: E1_2, tracker: AnalyticsTracker) =
        InsightsViewModel(linkRepository, tracker)
}
