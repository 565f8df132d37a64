package factories

import android.content.res.Resources
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel
import app.pci.PciDeviceRepos
import app.pci3.DeclineMapper
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel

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

    /** The PCI agreement screen's state holder, confirming compliance through [interactor]. */
    @JvmStatic
    internal fun createPciAgreeViewModel(
        interactor: PciDeviceRepos,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
        tracker: AnalyticsTracker,
        declineMapper: DeclineMapper,
    ) = AgreeViewModel(interactor, dispatcherProvider, resources, tracker, declineMapper)
}
