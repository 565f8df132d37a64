package factories

import android.content.res.Resources
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.z_2
import app.pci.PciDeviceRepos
import app.pci3.DeclineMapper
import com.google.android.gms.internal.measurement.E1_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dispatchers.DispatcherProvider
import uk.co.lorrolio.telriro.insights.impl.presentation.InsightsViewModel
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreTransactionChargesViewModel
import graphqlsupport.GraphqlDataSource
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraActivationViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.SetDorvoNexNameInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel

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

    /** The card machine rename screen's state holder over the rename interactor. */
    @JvmStatic
    internal fun createDorvoNexNameEditViewModel(
        interactor: SetDorvoNexNameInteractor,
        tracker: AnalyticsTracker,
    ) = DorvoNexEditViewModel(interactor, tracker)

    /** The card machine activation camera's state holder. */
    @JvmStatic
    fun createCameraViewModel(linkProcessor: z_2, tracker: AnalyticsTracker) =
        CameraActivationViewModel(linkProcessor, tracker)

    /** The PCI agreement screen's state holder. */
    @JvmStatic
    internal fun createPciAgreeViewModel(
        interactor: PciDeviceRepos,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
        tracker: AnalyticsTracker,
        declineMapper: DeclineMapper,
    ) = AgreeViewModel(interactor, dispatcherProvider, resources, tracker, declineMapper)

    /** The insights screen's state holder over the links helper. */
    @JvmStatic
    internal fun createInsightsViewModel(linkRepository: E1_2, tracker: AnalyticsTracker) =
        InsightsViewModel(linkRepository, tracker)

    /** The transaction charges explainer's state holder; its tracker is injected after. */
    @JvmStatic
    fun createTransactionLearnMoreViewModel() = LearnMoreTransactionChargesViewModel()

    /** A Gson made from [settings] (the invite screen's, id 54). */
    @JvmStatic
    fun createGson(settings: GsonBuilder): Gson = settings.create()
}
