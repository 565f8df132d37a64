package factories

import android.content.res.Resources
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel
import app.contentcard.ContentCardFactory
import app.featureflags.FeatureFlags
import com.google.android.gms.internal.measurement.E1_2
import config.AppConfig
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ActiveOrdersAndReturnsCounter
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.ObservePriveDexInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel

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

    /**
     * The card machine list's view model: the machines of every selectable location under the
     * card machine filter ([priveDexInteractor]), the list's content card, the filter values
     * holder whose "card_machine" values it clears when it goes, the active orders and returns
     * count, the app config (may the customer order machines), the help link provider.
     */
    @JvmStatic
    internal fun createPriveDexListViewModel(
        priveDexInteractor: ObservePriveDexInteractor,
        contentCardProvider: ContentCardFactory,
        filterRepository: h,
        ordersAndReturnsCountInteractor: ActiveOrdersAndReturnsCounter,
        appConfig: AppConfig,
        dispatcherProvider: DispatcherProvider,
        tracker: AnalyticsTracker,
        linkProvider: E1_2,
        featureFlagManager: FeatureFlags,
    ): BaseViewModel = PriveDexListViewModel(
        priveDexInteractor, contentCardProvider, filterRepository, ordersAndReturnsCountInteractor,
        appConfig, dispatcherProvider, tracker, linkProvider, featureFlagManager
    )
}
