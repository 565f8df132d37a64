package factories

import app.callbacks.DorvoNexMapper
import app.constants.ConstantsHolder
import app.datetime.LocalDateTimes
import app.dorvonex.data.DorvoNexEntity
import com.google.android.gms.measurement.internal.A_2
import dateformat.DateFormatter
import interactor.CarrierInteractor
import interactor.ReturnInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import searchparams.CardMachineSearchParams
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus
import mapper.ReturnDetailMapper
import repository.CarrierRepositoryHolder
import resolver.UiTextResolver
import sources.SourceUseCase
import store.ReturnDetailStore
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CreateSolviTiaRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.ReturnablePriveDexInteractor
import address.CardMachineAddressFormatterImpl
import app.mapper.PaymentMapper
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dispatching.MainDispatcher
import dorvonex.GetAddressRepository
import dorvonex.GetProductsRepository
import locationdata.GetLocationRepository
import order.GetOrderRepository
import order.OrderCalculator
import presentation.resources.ProductMapper
import resources.ResourceProvider
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.ApplicationComponent
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFieldSelectedValueInteractorImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.QuickFilterInteractor
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.CreateIxtaVelRepoImpl
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader

import android.content.res.Resources
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.z_2
import app.pci.PciDeviceRepos
import app.pci3.DeclineMapper
import com.google.android.gms.internal.measurement.E1_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dispatchers.DispatcherProvider
import app.datetime.DateRanges
import app.transactions.TotalTakingsMapper
import app.ui.labels.LabelMapper
import com.google.mlkit.common.sdkinternal.CurrencyFormatter
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsViewModel
import uk.co.lorrolio.telriro.insights.impl.presentation.InsightsViewModel
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreTransactionChargesViewModel
import graphqlsupport.GraphqlDataSource
import androidx.lifecycle.SavedStateHandle
import app.wrapper2.TaggedWrapper
import config.AppConfig
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkNavigator
import uk.co.lorrolio.telriro.domain.AnalyticsReporter
import uk.co.lorrolio.telriro.domain.interactor.account.SelectCustomerInteractor
import uk.co.lorrolio.telriro.domain.interactor.tracker.GetTrackerDetailsForCustomerChangeInteractor
import uk.co.lorrolio.telriro.screens.home.BottomNavViewModel
import uk.co.lorrolio.telriro.tools.impl.domain.GetToolsEnabledInteractor
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraActivationViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.SetDorvoNexNameInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel
import app.contentcard.ContentCardFactory
import app.featureflags.FeatureFlags
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ActiveOrdersAndReturnsCounter
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.ObservePriveDexInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingRepositoryHolder
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.StatementInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkValidatorImpl

/**
 * The view models the DI root makes through a function rather than their constructor; the root
 * then sets their injected members (the base tracker) on the returned instance.
 */
object ViewModelFactories {
    /**
     * The return flow's host state holder (id 112). The flow's shared holders come from the DI
     * root so every return screen sees the same ones: [returnLocation] (the location being
     * returned from), [terminal] (the card machine's id), [contacts] and [carriers] (the chosen
     * contact and carrier); [search] lists one location's card machines.
     */
    @JvmStatic
    fun createReturnFragmentViewModel(
        component: ApplicationComponent,
        returnLocation: TextStateHolder,
        terminal: LogoutSignalRepository,
        contacts: ContactCachedRepoImpl,
        carriers: CarrierCachedRepoImpl,
        search: (locationId: String) -> Flow<ConstantsHolder<List<DorvoNexEntity>?>>,
    ): ReturnFragmentViewModel {
        val resources = component.resources()
        @Suppress("UNCHECKED_CAST")
        val returnLocationId = returnLocation.queryState as Flow<String>
        return ReturnFragmentViewModel(
            SourceUseCase(returnLocation),
            SourceUseCase(terminal),
            ReturnablePriveDexInteractor(returnLocationId, search),
            DorvoNexMapper(),
            ReturnInteractor(contacts),
            CarrierInteractor(contacts),
            CarrierRepositoryHolder(carriers),
            CarrierRepositoryHolder(carriers),
            ReturnDetailMapper(CreateSolviTiaRepoImpl(component.apolloClientProvider.get(), B_2(0))),
            ReturnDetailStore(resources, DateFormatter(resources, LocalDateTimes), UiTextResolver()),
            A_2(),
            ApplicationComponent.analyticsTrackerProviderOf(component).get(),
        )
    }

    /**
     * The return flow's host state holder (id 112) over the app component's return-flow holders;
     * the card machines listed are those of the chosen location with no collection booked.
     */
    @JvmStatic
    fun createReturnFragmentViewModel(component: ApplicationComponent): ReturnFragmentViewModel {
        return createReturnFragmentViewModel(
            component,
            component.returnedMachineRepositoryProvider.get(),
            component.dorvoNexCachedRepoProvider.get(),
            component.contactRepositoryProvider.get(),
            component.carrierRepositoryProvider.get(),
            collectablePriveDexSearch(component),
        )
    }

    /** One location's card machines with no collection booked (the search CollectablePriveDexFlatMapper runs). */
    @JvmStatic
    fun collectablePriveDexSearch(component: ApplicationComponent): (locationId: String) -> Flow<ConstantsHolder<List<DorvoNexEntity>?>> {
        val searchRepository = component.provideDorvoNexDataSource()
        return { locationId ->
            val params = CardMachineSearchParams(emptySet(), setOf(locationId), emptySet(), setOf(CollectionStatus.NONE))
            searchRepository.getDorvoNexSearchEntity(params).map { result -> result.map { it.priveDex } }
        }
    }

    /**
     * The card machine order flow's state holder (id 24), built over the app component's
     * singletons: one Apollo client and selected-customer repository for the order, products,
     * addresses and contacts, the app config, the shared locations interactor, the analytics
     * tracker and the market links helper.
     */
    @JvmStatic
    fun createDorvoNexOrderViewModel(component: ApplicationComponent): DorvoNexOrderViewModel {
        val apolloClient = component.apolloClientProvider.get()
        val customers = component.customersRepositoryProvider.get()
        val resources = component.resources()
        val locations = ApplicationComponent.locationsGatewayOf(component)
        val apolloRepo = ApolloRepoImpl(apolloClient, z_2(0))
        val contactItems = LocalizedLabels(resources)
        return DorvoNexOrderViewModel(
            ApplicationComponent.dispatcherProviderProviderOf(component).get(),
            locations,
            GetOrderRepository(CreateIxtaVelRepoImpl(apolloClient, B_2(0))),
            GetProductsRepository(apolloRepo, customers, ProductMapper(PaymentMapper(0), b_2(false), y_2(23), resources)::toProductItem),
            GetAddressRepository(apolloRepo, contactItems),
            GetAddressRepository(apolloRepo, contactItems),
            CustomerLoader(customers),
            MainDispatcher(),
            MainDispatcher(),
            component.appConfigRepositoryProvider.get(),
            ResourceProvider(resources),
            OrderCalculator(),
            GetLocationRepository(locations),
            CardMachineAddressFormatterImpl(),
            customers,
            LabelMapper(resources),
            ApplicationComponent.analyticsTrackerProviderOf(component).get(),
            OrderCalculator(),
            MainDispatcher(),
            app.featureflags.FeatureFlags,
            ApplicationComponent.screenHelperOf(component),
            CarrierRepoImpl(apolloClient, E_2(23), customers),
        )
    }

    /** The remote payment screen's state holder, loading through [dependency]. */
    @JvmStatic
    fun remotePaymentViewModel(
        dependency: GraphqlDataSource,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
        tracker: AnalyticsTracker,
    ) = RemotePaymentViewModel(dependency, dispatcherProvider, resources, tracker)

    /**
     * The quick filter's state holder: the filter's chips and quick selectors from [interactor],
     * selections applied through [applyInteractor], reloaded on every change of the account
     * selection that [selectionStore] holds.
     */
    @JvmStatic
    fun quickFilterViewModel(
        interactor: QuickFilterInteractor,
        applyInteractor: ApplyFieldSelectedValueInteractorImpl,
        selectionStore: SourceUseCase,
        tracker: AnalyticsTracker,
        performance: E1_2,
    ) = QuickFilterViewModel(interactor, applyInteractor, selectionStore, tracker, performance)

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

    /** The "ge.a" view model (id 32) over its y_2(9) helper; its tracker is injected after. */
    @JvmStatic
    fun createConsentViewModel(helper: com.google.android.gms.measurement.internal.y_2) = consent.ConsentViewModel(helper)

    /** The transaction charges explainer's state holder; its tracker is injected after. */
    @JvmStatic
    fun createTransactionLearnMoreViewModel() = LearnMoreTransactionChargesViewModel()

    /** A Gson made from [settings] (the invite screen's, id 54). */
    @JvmStatic
    fun createGson(settings: GsonBuilder): Gson = settings.create()

    /**
     * The home screen's bottom-tab state holder (SwitchingProvider 10, "homeProvider"): the
     * notification-settings reporter, the tracking details of a customer change, the customer
     * selection, the deep link navigator, the content-card wrapper, the app config flow, the tools
     * access check, the app config, the tracker and the saved state, in that order.
     */
    @JvmStatic
    fun createHomeViewModel(
        notificationSettingsReporter: AnalyticsReporter,
        trackingInteractor: GetTrackerDetailsForCustomerChangeInteractor,
        accountInteractor: SelectCustomerInteractor,
        deeplinkNavigator: DeeplinkNavigator,
        contentCards: TaggedWrapper,
        appConfigFlow: AppConfigFlowProvider,
        toolsAccessInteractor: GetToolsEnabledInteractor,
        appConfig: AppConfig,
        tracker: AnalyticsTracker,
        savedState: SavedStateHandle,
    ) = BottomNavViewModel(
        notificationSettingsReporter, trackingInteractor, accountInteractor, deeplinkNavigator, contentCards,
        appConfigFlow, toolsAccessInteractor, appConfig, tracker, savedState,
    )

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

    /**
     * The cashback details' view model (id 31). The DI root hands the currency formatter in the
     * last slot; the view model's date ranges are worked out by the app's date range collaborator.
     */
    @JvmStatic
    internal fun createCashbackViewModel(
        repository: TotalTakingsMapper,
        totalsInteractor: GetTransactionsInteractor,
        dispatcher: h,
        resourceProvider: LabelMapper,
        currencyFormatter: CurrencyFormatter,
    ): BaseViewModel = CashbackDetailsViewModel(repository, totalsInteractor, dispatcher, resourceProvider, DateRanges())

    /**
     * The business funding hub (id 15). The DI root hands the manual-upload documents interactor
     * (over the open banking repository) in the third place, where the hub re-reads the offers of
     * the application; that read goes to the funding repository of the first interactor (every
     * funding repository shares the one funding session). The account verification's calls (its state, the
     * application submitted on it) go to that interactor's open banking repository.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createBusinessFundingViewModel(
        fundingStateInteractor: OfferInteractor,
        eligibilityInteractor: OfferInteractor,
        documentsInteractor: FundingInteractor,
        selectedOfferInteractor: OfferInteractor,
        contractInteractor: OfferInteractor,
        testimoniesInteractor: StatementInteractor,
        verificationInteractor: OfferInteractor,
        openBankingInteractor: OfferInteractor,
        cancelInteractor: OfferInteractor,
        signAgreementInteractor: StatementInteractor,
        trackingInteractor: OfferInteractor,
        deeplinkValidator: DeeplinkValidatorImpl,
        tracker: AnalyticsTracker,
        resources: Resources,
        fundingRepositoryHolder: FundingRepositoryHolder,
        savedStateHandle: SavedStateHandle,
    ): BusinessFundingViewModel = BusinessFundingViewModel(
        fundingStateInteractor, eligibilityInteractor, StatementInteractor(fundingStateInteractor.repository),
        selectedOfferInteractor, contractInteractor, testimoniesInteractor, documentsInteractor,
        documentsInteractor, cancelInteractor, signAgreementInteractor, trackingInteractor,
        deeplinkValidator, tracker, resources, fundingRepositoryHolder, savedStateHandle,
    )

    /**
     * The location details screen (id 60). The DI root hands the card machine interactor (the
     * holder of the card machine repository); the view model watches one location's machines
     * through the location query over that same repository.
     */
    @JvmStatic
    fun createLocationDetailsViewModel(
        tracker: AnalyticsTracker,
        resources: Resources,
        dispatcherProvider: DispatcherProvider,
        priveDexInteractor: uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.PriveDexInteractor,
        locationsRepository: locations.LocationsWrapper,
        appConfig: config.AppConfig,
    ): uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel =
        uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel(
            tracker, resources, dispatcherProvider,
            uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexLocationQuery(priveDexInteractor.priveDexRepo),
            locationsRepository, appConfig,
        )

    /**
     * The card machine details screen (id 19): the machine is loaded through the holder of the
     * card machine repository; the mapper, permissions, flags and trackers build its rows.
     */
    @JvmStatic
    internal fun createDorvoNexDetailsViewModel(
        dorvoNexRepoHolder: uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder,
        dispatcherProvider: DispatcherProvider,
        dorvoNexDetailsMapper: app.dorvonex.ui.DorvoNexDetailsMapper,
        eventLogger: com.google.android.gms.measurement.internal.D_2,
        appConfig: config.AppConfig,
        featureFlagManager: app.featureflags.FeatureFlags,
        tracker: AnalyticsTracker,
        analyticsHelper: E1_2,
    ) = uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.DorvoNexDetailsViewModel(
        dorvoNexRepoHolder, dispatcherProvider, dorvoNexDetailsMapper, eventLogger, appConfig,
        featureFlagManager, tracker, analyticsHelper,
    )
}
