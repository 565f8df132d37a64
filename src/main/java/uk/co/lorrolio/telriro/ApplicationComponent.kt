package uk.co.lorrolio.telriro

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
import com.auth0.android.authentication.storage.SecureCredentialsManager as AccountRepository
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.authentication.storage.Storage
import app.analytics3.AnalyticsLogger as AccountSource
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import config.AppConfigRepository as AppConfigRepo
import auth0.Auth0Config
import app.compat.bridge.TaggedWrapper as BankStatementRegistry
import app.card2.DorvoNexMapper
import app.injection.AppComponentEntryPoint
import appversion.Clock2 as Clock
import com.apollographql.apollo3.ApolloClient
import com.altalix.analytics.AnalyticsTracker
import android.net.ConnectivityManager
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl
import com.altalix.qrcodeRender.QrCodeMapper
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_common.o_2
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.mlkit.common.sdkinternal.CurrencyFormatter
import com.google.mlkit.common.sdkinternal.b_2
import config.AppConfig
import pushnotifications.PushNotificationsRepo
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl
import uk.co.lorrolio.telriro.data.di.EnvironmentModule
import uk.co.lorrolio.telriro.data.di.NetworkInterceptors
import locationmapping.LocationsMapper
import store.SelectedRoleStore
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.RolePermissionsRepoImpl
import app.featureflags.FeatureFlags as DefaultFeatureFlags
import app.security.CompositeIntentValidator
import app.security.IntentValidator
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.impl.logout.data.LogoutGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.coredeeplink.impl.IntentDeepLinkFilter
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import contextentry.ContextEntryPoint
import contextmodule.AppContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import app.contentcard.ContentCardFactory
import app.presets.DateRangeCollaborator
import app.wrapper2.TaggedWrapper
import inappmessage.InAppMessageScreenTracker
import app.datetime.LocalDateTimes as LocalDateTimesService
import app.ui.labels.LabelMapper as DemoCodeMapper
import dispatchers.DispatcherProvider
import app.mapper.PaymentMapper as ErrorMapper
import events.EventTracker
import app.device.FlagProvider
import app.location5.FeatureFlags
import app.format.DisplayFormatter as BusinessFundingMapper
import app.interop.CompatibilityAdapter as TokenInterceptor
import java.util.concurrent.TimeUnit
import keys.KeyProvider
import dateformat.DateFormatter as StringLocalizer
import app.model3.ValueHolder as LocationPreferences
import loggedin.IsUserInLoggedInAreaInteractor
import modules.ApplicationModule
import notifier.ApplicationNotifier
import okhttp3.OkHttpClient
import openbank.PushToOpenBankEntityMapper
import app.cache.support.AddressCachedRepoHolder
import app.cache.support.ProductQuantityRepoHolder
import download.DelegatingWrapper
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetOrderContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.GetCollectionContactInteractor
import app.cache.support.ContactCachedRepoHolder
import contactcache.ContactCacheRemover
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderStatusFlowHolder
import app.preferences.TelriroPreferences as PreferencesPersister
import app.security.PhoneNumberLogoutHandler
import preferences.PreferencesStore
import transactions.filter.TransactionsFilterRule as QuickFilterOption
import retainedentry.RetainedEntryPoint
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import serviceentry.ServiceEntryPoint
import startup.StartupInteractor
import payment.util.PlatformCallbacks as TokenHandler
import tracking.TrackerAdapter
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.IsAppConfigDefaultInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.token.repository.TokenRepositoryImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserStartInteractorImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.ManualUploadRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.OpenBankingRepositoryImpl as OpenBankingRepository
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSearchRepoImpl as DorvoNexSearchRepo
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl as DorvoNexOrderApolloRepo
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderResultFlowHolder
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderUpdatesHolder
import uk.co.lorrolio.telriro.data.mapper.CompleteTransferEntityMapper
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.data.mapper.TypeResolver
import uk.co.lorrolio.telriro.data.mapper.UpdateResultMapper
import uk.co.lorrolio.telriro.data.repository.TransfersRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.SelectCustomerInteractor
import uk.co.lorrolio.telriro.domain.interactor.account.AccountSyncInteractor
import uk.co.lorrolio.telriro.domain.interactor.account.AccountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ClearFiltersInteractorImpl
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexNameEventRepo
import uk.co.lorrolio.telriro.data.repository.refundreason.RefundReasonRepoImpl
import uk.co.lorrolio.telriro.data.repository.filter.PaymentFilterDefaults
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.TransactionsFilterMapper
import uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.SendMoneyRepositoryImpl
import mapping.TransferMapper
import validation.FileValidator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.SchedulerProvider
import transactiondetails.TransactionDetailsEventsRepo
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSettingsRepoImpl
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.domain.interactor.cache.CleanupFiltersInteractor
import uk.co.lorrolio.telriro.data.repository.locations.LocationsLogoutHandler
import uk.co.lorrolio.telriro.data.repository.filter.LogoutClearFilter
import uk.co.lorrolio.telriro.data.repository.phonenumber.PhoneNumberRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.AppConfigStartupInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.domain.interactor.splash.IsUserLoggedInInteractor
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFieldSelectedValueInteractorImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.QuickFilterInteractor
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor
import uk.co.lorrolio.telriro.notification.category.impl.data.repository.NotificationCategoriesRepoImpl
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper.PaymentsFilterMapper
import uk.co.lorrolio.telriro.qrcode.impl.QRCodeEngineImpl
import uk.co.lorrolio.telriro.spending.impl.data.network.NetworkAuthorizationInterceptor
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi
import com.altalix.qrcodeRender.RenderContextSupplier as ScreenArgumentsSupplier
import uk.co.lorrolio.telriro.transactions.impl.data.repository.PreAuthRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import app.ui.labels.LabelMapper as UnexpectedErrorMapper

/**
 * Root object graph for the application. It keeps the module instances passed in and one memoizing
 * provider per scoped binding, and serves them through the entry-point interfaces it implements.
 */
class ApplicationComponent(
    @JvmField val appContext: y_2,
    @JvmField val mlkitCommon: o_2,
    @JvmField val moduleContext: AppContextModule,
    measurementModule: y_2,
    @JvmField val keyProvider: KeyProvider,
    formatterModule: b_2,
    errorMapperModule: ErrorMapper,
    @JvmField val appConfig: FlagProvider,
    @JvmField val analyticsService: z_2,
    @JvmField val userRepository: A_2,
    @JvmField val jsonParser: B_2,
    @JvmField val localizationHelper: FeatureFlags,
    @JvmField val cacheStore: C_2,
    @JvmField val dataStore: D_2,
    @JvmField val selectAccountStore: E_2,
    @JvmField val sessionManager: y_2,
    @JvmField val networkMonitor: z_2,
    @JvmField val appMeasurement: A_2,
    applicationModule: ApplicationModule,
    @JvmField val tokenInterceptor: TokenInterceptor,
    fundingErrorMapperModule: ErrorMapper,
    @JvmField val stringLocalizer: FeatureFlags,
    @JvmField val eventLogger: B_2,
    @JvmField val cardStore: C_2,
    preferenceModule: D_2,
    repositoryModule: A_2,
    filterModule: E_2,
    featureFlagsModule: FeatureFlags,
    tokenHandlerModule: TokenHandler,
    @JvmField val preferenceHelper: D_2,
    accountModule: E_2,
    @JvmField val sdkInternalHelper: b_2,
    monitorModule: z_2,
    @JvmField val filterStore: E_2
) : ContextEntryPoint, ServiceEntryPoint, RetainedEntryPoint, ApplicationInjector, AppComponentEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Self-reference kept as a field so that code holding only a field path can still reach the
     * whole graph.
     */
    @JvmField val component: ApplicationComponent = this

    /**
     * DoubleCheck builds the object for an id on the first get() and then returns that same
     * instance for the life of this component. It uses locking, so concurrent first calls still
     * produce one instance. Ids do not follow declaration order, so a provider may depend on one
     * declared below it, as long as nothing calls get() before construction finishes.
     */
    @JvmField val dispatcherProviderFactory: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 0))
    @JvmField val permissionDeniedInterceptorProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 1))
    @JvmField val clockProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 6))
    @JvmField val dispatcherProvider: Provider<DispatcherProvider> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 7)).typed()
    @JvmField val authAccountProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 11))
    @JvmField val authApiClientProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 10))
    @JvmField val credentialsStoreProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 9))
    @JvmField val tokenRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 8))
    @JvmField val sessionStateProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 12))
    @JvmField val crashReporterProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 14))
    @JvmField val analyticsTrackerProvider: Provider<AnalyticsTracker> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 13)).typed()
    @JvmField val firebaseAnalyticsProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 17))
    @JvmField val accountProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 16))
    @JvmField val okHttpClientProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 15))
    @JvmField val apolloClientProvider: Provider<ApolloClient> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 5)).typed()
    @JvmField val roleRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 18))
    @JvmField val selectedAccountStoreProvider: Provider<SelectAccountStateHolder> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 19)).typed()
    @JvmField val customersRepositoryProvider: Provider<CustomersRepoImpl> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 4)).typed()
    @JvmField val appConfigRemoteRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 20))
    @JvmField val dateProviderProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 22))
    @JvmField val appDataStoreProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 23))
    @JvmField val spendingCacheProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 24))
    @JvmField val defaultConfigProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 25))
    @JvmField val spendingRepositoryProvider: Provider<SpendingRepositoryImpl> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 21)).typed()
    @JvmField val businessFundingCacheProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 26))
    @JvmField val locationsDaoProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 28))
    @JvmField val locationsRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 27))
    @JvmField val braze: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 29))
    @JvmField val appConfigInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 3))
    @JvmField val refreshAppConfigInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 2))
    @JvmField val contactGatewayProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 31))
    @JvmField val brazeTrackingProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 30))
    @JvmField val userDataProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 32))
    @JvmField val connectivityManagerProvider: Provider<ConnectivityManager> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 33)).typed()
    @JvmField val scopedProvider34: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 34))
    @JvmField val dorvoNexRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 35))
    @JvmField val filterValuesDraftRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 37))
    @JvmField val filterValuesRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 36))
    @JvmField val locationPreferencesProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 38))
    @JvmField val expiryPolicyProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 39))
    @JvmField val scopedProvider40: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 40))
    @JvmField val scopedProvider41: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 41))
    @JvmField val scopedProvider42: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 42))
    @JvmField val scopedProvider43: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 43))
    @JvmField val scopedProvider44: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 44))
    @JvmField val orderResultFlowHolderProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 45))
    @JvmField val scopedProvider46: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 46))
    @JvmField val orderUpdatesHolderProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 47))
    @JvmField val scopedProvider48: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 48))
    @JvmField val scopedProvider49: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 49))
    @JvmField val queuesLocalStoreProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 50))
    @JvmField val sharedPreferencesProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 51))
    @JvmField val scopedProvider52: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 52))
    @JvmField val paymentsRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 55))
    @JvmField val filterFieldsRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 54))
    @JvmField val teamsRepositoryProvider: Provider<TeamsRepoImpl> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 53)).typed()
    @JvmField val scopedProvider56: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 56))
    @JvmField val scopedProvider57: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 57))
    @JvmField val filterRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 58))
    @JvmField val scopedProvider59: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 59))
    @JvmField val dateRangeCollaboratorProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 60))
    @JvmField val paymentRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 61))
    @JvmField val billingRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 62))
    @JvmField val scopedProvider63: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 63))
    /**
     * SingleCheck caches without locking. Racing first calls can each build an instance, and later
     * calls see whichever one was stored. The object for id 64 must therefore tolerate being
     * created more than once.
     */
    @JvmField val priveDexInteractorProvider: Provider<*> = SingleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 64))
    @JvmField val scopedProvider65: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 65))
    @JvmField val paymentLinkRepoGatewayProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 66))
    @JvmField val scopedProvider67: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 67))
    @JvmField val cyteVioFormProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 68))
    @JvmField val cyteVioRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 69))
    @JvmField val scopedProvider70: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 70))
    @JvmField val scopedProvider71: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 71))
    @JvmField val scopedProvider72: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 72))
    @JvmField val dorvoNexOrderRepositoryProvider: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 73))
    @JvmField val scopedProvider74: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 74))
    @JvmField val scopedProvider75: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 75))
    @JvmField val scopedProvider76: Provider<*> = DoubleCheck.provider<Any>(GenerateDeeplinkInteractor(this, 76))

    /**
     * Not scoped. Each call reads both string resources again and returns a new Auth0Config.
     */
    fun provideAuth0Config(): Auth0Config {
        val application = application()
        return Auth0Config(
            application.getString(R.string.auth0_scheme),
            application.getString(R.string.auth0_audience)
        )
    }

    /**
     * A new repository and mapper are built on every call. Only the Apollo client, customers repo,
     * funding session and dispatchers are shared, because they come from scoped providers.
     */
    fun provideBusinessFundingRepo(): BusinessFundingRepositoryImpl {
        val apolloClient = apolloClientProvider.get() as ApolloClient
        val mapper = BusinessFundingMapper(
            y_2(23),
            b_2(false),
            dateProviderProvider.get() as LocalDateTimesService,
            UpdateResultMapper
        )
        val customersRepo = customersRepositoryProvider.get() as CustomersRepoImpl
        val fundingSession = businessFundingCacheProvider.get() as FundingSession
        val dispatchers = dispatcherProvider.get() as DispatcherProvider
        val context = moduleContext.applicationContext
        // Runs on the context before it is passed to the repository.
        Preconditions.checkNotNullFromProvides(context)
        return BusinessFundingRepositoryImpl(apolloClient, mapper, customersRepo, fundingSession, dispatchers, context)
    }

    /**
     * A new search repo is built on every call. It gets its own filter-count interactor, but the
     * filter repositories behind that interactor are the shared scoped ones.
     */
    fun provideDorvoNexDataSource(): DorvoNexSearchRepo =
        DorvoNexSearchRepo(
            apolloClientProvider.get() as ApolloClient,
            provideFilterInteractorGate(),
            DorvoNexMapper(),
            FlagProvider(9),
            resources()
        )

    /**
     * Every caller, including the localizer, resources and notifier factories, gets its
     * Application through this path. Changing how it is obtained changes all of them.
     */
    fun application(): Application {
        val application = Contexts.getApplication(moduleContext.applicationContext)
        Preconditions.checkNotNullFromProvides(application)
        return application
    }

    /**
     * Not scoped. Each call builds a new StringLocalizer, though the date-time service behind it
     * is shared.
     */
    fun provideLocalizer(): StringLocalizer {
        val localDateTimesService = dateProviderProvider.get() as LocalDateTimesService
        val resources = resources()
        return StringLocalizer(resources, localDateTimesService)
    }

    /**
     * Wraps a freshly built ObserveFilterInteractor, so two gates never share an observer
     * instance.
     */
    fun provideFilterInteractorGate(): FilterCountInteractor =
        FilterCountInteractor(provideFilterInteractor())

    /** A new business funding repository ([provideBusinessFundingRepo]), as the funding offer interactors take it. */
    fun businessFundingRepository(): BusinessFundingRepositoryImpl = provideBusinessFundingRepo()

    /** The same repository under the name the DocuSign screen's interactor reads. */
    fun fundingRepository(): BusinessFundingRepositoryImpl = provideBusinessFundingRepo()

    /** The filter count interactor ([provideFilterInteractorGate]), as the tap devices list reads it. */
    fun filterInteractor(): FilterCountInteractor = provideFilterInteractorGate()

    fun provideLocationsInteractor(): GetSelectableLocationsInteractor =
        GetSelectableLocationsInteractor(locationsRepositoryProvider.get() as LocationsRepoImpl)

    /**
     * The factory gets its own locations interactor. The LocationsRepoImpl underneath is the
     * shared scoped one.
     */
    fun provideFilterFactory(): LocationFilterFieldFactory =
        LocationFilterFieldFactory(
            resources(),
            provideLocationsInteractor()
        )

    /**
     * The three filter repositories and the dispatchers are scoped singletons. Every
     * ObserveFilterInteractor therefore reads and writes the same filter state, even though each
     * call returns a new interactor.
     */
    fun provideFilterInteractor(): ObserveFilterInteractor =
        ObserveFilterInteractor(
            filterFieldsRepositoryProvider.get() as FilterFieldsRepositoryImpl,
            filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl,
            filterValuesDraftRepositoryProvider.get() as FilterValuesDraftRepositoryImpl,
            E_2(C_2(13), 24),
            dispatcherProvider.get() as DispatcherProvider
        )

    /**
     * Calls provideFilterInteractorGate and provideLocationsInteractor, so each mapper gets new
     * wrapper objects around the shared repositories.
     */
    fun provideFiltersMapper(): PaymentsFilterMapper =
        PaymentsFilterMapper(
            dateRangeCollaboratorProvider.get() as DateRangeCollaborator,
            provideFilterInteractorGate(),
            provideLocationsInteractor(),
            paymentsRepositoryProvider.get() as PaymentsRepoImpl,
            dateProviderProvider.get() as LocalDateTimesService
        )

    fun preferencesStore(): PreferencesPersister {
        // The file name "persister" is the storage key. Renaming it starts from an empty file and
        // leaves the old values unread. Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences: SharedPreferences = application().getSharedPreferences("persister", 0)
        return PreferencesPersister(sharedPreferences)
    }

    /**
     * Resources are looked up again on each call. Callers that need a single instance must keep
     * their own reference.
     */
    fun resources(): Resources {
        val context: Context = Contexts.getApplication(moduleContext.applicationContext)
        Preconditions.checkNotNullFromProvides(context)
        return context.resources
    }

    /**
     * A new FeatureFlags is built each call, from the current resources.
     */
    fun provideFeatureFlags(): FeatureFlags =
        FeatureFlags(
            resources(),
            b_2(false)
        )

    /**
     * Not scoped. The account repository and contact gateway inside are the shared instances.
     */
    fun provideUserInteractor(): UserInteractorImpl =
        UserInteractorImpl(
            credentialsStoreProvider.get() as AccountRepository,
            contactGatewayProvider.get() as GraphQLContactGatewayImpl
        )

    /** The return flow's selected location (binding 44), shared by its carrier and contact steps (switching provider 30/33). */
    val returnLocation: TextStateHolder get() = returnedMachineRepositoryProvider.get()

    /** Binding 44, the return flow's selected location: the reason screen (switching provider 114) saves it, the return screens read it. */
    val returnedMachineRepositoryProvider: Provider<TextStateHolder> get() = scopedProvider44.typed()

    /** Binding 43, the card machine being returned (its terminal id), saved by the reason screen (switching provider 114). */
    val dorvoNexCachedRepoProvider: Provider<LogoutSignalRepository> get() = scopedProvider43.typed()

    /** Binding 49, the return flow's chosen collection and drop-off contacts. */
    val contactRepositoryProvider: Provider<ContactCachedRepoImpl> get() = scopedProvider49.typed()

    /** Binding 35, the card machine repository, as the replacement screen's card machine interactor takes it (switching provider 109). */
    fun dorvoNexRepository(): Any? = dorvoNexRepositoryProvider.get()

    /** The return flow's chosen collection and drop-off carriers, one for the app. */
    @JvmField val carrierRepositoryProvider: Provider<CarrierCachedRepoImpl> =
        DoubleCheck.provider<Any>(Provider<Any> { CarrierCachedRepoImpl() }).typed()

    /** Binding 76, the payment link settings repository, as the settings screen's factory reads it. */
    val paymentSettingsRepoProvider: Provider<*> get() = scopedProvider76

    /** The pending invites screen's store (switching provider 94): the app preferences, keyed by Persister.Key. */
    fun pendingInvitesService(): PreferencesPersister = preferencesStore()

    /** Binding 4, the customers repository, under the name the view-model switching provider reads. */
    val selectedAccountRepositoryProvider: Provider<CustomersRepoImpl> get() = customersRepositoryProvider

    /**
     * Binding 3, the app-config manager, under the name the view-model switching provider reads: every view model it
     * feeds takes the AppConfig (the permissions and feature switches), not the cache of binding 29.
     */
    val appConfigRepositoryProvider: Provider<AppConfig> get() = appPreferencesProvider

    /** The location payment settings read from the locations repository (binding 27), as the payment link and virtual terminal screens take it. */
    val locationPaymentConfigRepositoryProvider: Provider<LocationsRepoImpl> get() = locationsRepositoryProvider.typed()

    /** A new user interactor per call ([provideUserInteractor]). */
    fun userInteractor(): UserInteractorImpl = provideUserInteractor()

    /** The feature flags over the current resources ([provideFeatureFlags]), as the card machine screens read them. */
    fun contactSupportGateway(): FeatureFlags = provideFeatureFlags()

    /** A new locations interactor per call ([provideLocationsInteractor]). */
    fun locationsInteractor(): GetSelectableLocationsInteractor = provideLocationsInteractor()

    /** Binding 6 (appversion.Clock2) under the name the switching provider reads. */
    val localStorageProvider: Provider<*> get() = clockProvider

    /** Binding 29, the app-config cache (a config.AppConfigRepository). */
    val configStoreProvider: Provider<*> get() = braze

    /** Binding 40, the app-config flow (AppConfigFlowProvider over the app-config cache). */
    val appConfigFlowProvider: Provider<AppConfigFlowProvider> get() = scopedProvider40.typed()

    /**
     * Binding 3, the app-config manager, as the view models take it: their AppConfig (the
     * permissions and feature switches it implements).
     */
    val appPreferencesProvider: Provider<AppConfig> get() = appConfigInteractorProvider.typed()

    /** Binding 25, the default feature flags (the FeatureFlags object), as the start and login screens read them. */
    val configRepositoryProvider: Provider<DefaultFeatureFlags> get() = defaultConfigProvider.typed()

    /** The device's API level, as the notification prompt's branch reads it next to its permission helper. */
    val buildVersionHolder: Int get() = android.os.Build.VERSION.SDK_INT

    /** Binding 25 again, under the name the homepage, card machine and queue screens read (their FeatureFlagManager). */
    val featureFlagManagerProvider: Provider<DefaultFeatureFlags> get() = configRepositoryProvider

    /** A new selectable-locations interactor ([provideLocationsInteractor]), as the notification settings read it. */
    fun locationsGateway(): GetSelectableLocationsInteractor = provideLocationsInteractor()

    /** The intents the app acts on (deep links): the composite over the deep link filter, as the start screen reads it. */
    val appVersionInfoProvider: Provider<IntentValidator> get() = intentValidatorProvider

    private val intentValidatorProvider: Provider<IntentValidator> =
        DoubleCheck.provider<Any>(Provider<Any> { CompositeIntentValidator(ImmutableSet.of(IntentDeepLinkFilter())) }).typed()

    /**
     * The logout interactor over the shared logout handlers: the scoped bindings that hold user data
     * (customers, app config, Braze, contact, filters, queues cache, the return flow's chosen card machine,
     * contacts and carriers, each business's role, the card machines, the payment filters, the loaded locations), the customer service numbers, the homepage location, the stored credentials, the order and return caches,
     * the analytics user, the business funding session and the spending card's cache. A new interactor per call; the handlers are the shared ones.
     */
    fun logoutInteractor(): LogoutInteractorImpl {
        val scoped = listOf(
            customersRepositoryProvider, appConfigInteractorProvider, brazeTrackingProvider, contactGatewayProvider,
            filterValuesRepositoryProvider, filterValuesDraftRepositoryProvider, queuesLocalStoreProvider,
            dorvoNexCachedRepoProvider, contactRepositoryProvider, carrierRepositoryProvider,
            roleRepositoryProvider, dorvoNexRepositoryProvider, filterRepositoryProvider, locationsDaoProvider,
        ).mapNotNull { it.get() as? LogoutHandler }
        // The stored credentials the token repository reads (SecureCredentialsManager, binding 9): log-out clears them.
        val credentials = credentialsStoreProvider.get() as AccountRepository
        val handlers = ImmutableSet.builder<LogoutHandler>()
            .addAll(scoped)
            .add(provideSelectAccountInteractor(this))
            // The location Home shows (its header's choice): the next user's Home starts from all locations.
            .add(provideHomepageInteractor(this))
            .add(LogoutGatewayImpl(credentials))
            // The card machine order and return caches (their location, quantities, contact and address).
            .add(app.cache.support.LogoutCacheCleaner(returnLocation, orderResultFlowHolderProvider.get() as OrderResultFlowHolder,
                scopedProvider46.get() as OrderStatusFlowHolder, orderUpdatesHolderProvider.get() as OrderUpdatesHolder))
            // The analytics user (reset: traits cleared, a new anonymous id) and the business funding session.
            .add(spending.wiring.LogoutCleanupHandler(analyticsTrackerProvider.get()))
            .add(spending.wiring.LogoutCleanupHandler(businessFundingCacheProvider.get() as FundingSession))
            // The spending card's cache (the card user, the account details, the cards, the balance, the one-time tokens).
            .add(spending.wiring.LogoutCleanupHandler(spendingCacheProvider.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState))
            .build()
        return LogoutInteractorImpl(handlers, dispatcherProvider.get())
    }

    /** The role picked in the team invite flow (add role, then invite or permissions), one for the app. */
    val selectedRoleStoreProvider: Provider<SelectedRoleStore> =
        DoubleCheck.provider<Any>(Provider<Any> { SelectedRoleStore() }).typed()

    /** Binding 73, the team role permissions repository (RolePermissionsRepoImpl), as the permissions interactor takes it. */
    val teamsMapperProvider: Provider<RolePermissionsRepoImpl> get() = dorvoNexOrderRepositoryProvider.typed()

    /** Binding 10, the Auth0 authentication client, as the login repository takes it. */
    val authApiProvider: Provider<com.auth0.android.authentication.AuthenticationAPIClient> get() = authApiClientProvider.typed()

    /** Binding 9, the stored credentials (SecureCredentialsManager), as the login repository takes them. */
    val tokenStoreProvider: Provider<AccountRepository> get() = credentialsStoreProvider.typed()

    /** The Auth0 scheme and audience ([provideAuth0Config]), new per call. */
    fun authConfig(): Auth0Config = provideAuth0Config()

    /** The debug settings' environment module ([EnvironmentModule.provideEnvironment]). */
    @JvmField val environmentModule: EnvironmentModule = EnvironmentModule()

    /** Binding 21, the spending repository (SpendingRepositoryImpl), as the spending card use cases take it. */
    val spendingCardRepositoryProvider: Provider<SpendingRepositoryImpl> get() = spendingRepositoryProvider.typed()

    /** Binding 30, the Braze tracking (BrazeTrackingImpl), as the content cards take it. */
    val brazeInteractorProvider: Provider<BrazeTrackingImpl> get() = brazeTrackingProvider.typed()

    /**
     * The account switch (account screen, bottom nav), new per call: before the switch the card
     * machines, the homepage location and the filters are reset; after it the app config is
     * refreshed and the locations reload.
     */
    fun selectCustomerInteractor(): SelectCustomerInteractor =
        SelectCustomerInteractor(
            customersRepositoryProvider.get(),
            ImmutableSet.of<AccountSyncInteractor>(
                dorvoNexRepositoryProvider.get() as DorvoNexGatewayImpl,
                provideHomepageInteractor(this),
                ClearFiltersInteractorImpl(
                    filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl,
                    filterValuesDraftRepositoryProvider.get() as FilterValuesDraftRepositoryImpl,
                ),
            ),
            ImmutableSet.of<AccountInteractor>(
                refreshAppConfigInteractorProvider.get() as RefreshAppConfigInteractorImpl,
                locationsRepositoryProvider.get() as LocationsRepoImpl,
            ),
        )

    /** The filter and picker screens' fields and values (ids 45 and 95), new per call over the shared repositories. */
    fun filterGateway(): ObserveFilterInteractor = provideFilterInteractor()

    /** Binding 54, the filter fields repository, as the picker's defaults interactor takes it. */
    val filterHistoryRepositoryProvider: Provider<FilterFieldsRepositoryImpl> get() = filterFieldsRepositoryProvider.typed()

    /** The card machine name-changed events, one for the app: the rename fires them, the card machine list listens. */
    val dorvoNexNameEventRepoProvider: Provider<DorvoNexNameEventRepo> =
        DoubleCheck.provider<Any>(Provider<Any> { DorvoNexNameEventRepo() }).typed()

    /** The filters cleanup after a card machine change (locations, card machines, the shared filters of binding 58), new per call. */
    fun cleanupFiltersInteractor(): CleanupFiltersInteractor =
        CleanupFiltersInteractor(
            LocationsLogoutHandler(locationsRepositoryProvider.get() as LocationsRepoImpl),
            dorvoNexRepositoryProvider.get() as DorvoNexGatewayImpl,
            filterRepositoryProvider.get() as LogoutClearFilter,
        )

    /** Binding 75, the card machine settings repository (supervisor code, name), as the supervisor code screen reads it. */
    val supervisorCodeRepositoryProvider: Provider<DorvoNexSettingsRepoImpl> get() = scopedProvider75.typed()

    /** The transaction details screens' Rx schedulers (work on the IO pool, results on the main thread), one for the app. */
    val transactionDetailsSettingsProvider: Provider<SchedulerProvider> =
        DoubleCheck.provider<Any>(Provider<Any> {
            object : SchedulerProvider {
                override fun io(): Scheduler = Schedulers.io()
                override fun main(): Scheduler = AndroidSchedulers.mainThread()
            }
        }).typed()

    /** The transaction details-changed signal (the transactions repository), one for the app, so a refund seen on one screen reaches the others. */
    val transactionDetailsEventsRepoProvider: Provider<TransactionDetailsEventsRepo> =
        DoubleCheck.provider<Any>(Provider<Any> { provideTransactionsRepository(this) }).typed()

    /** Binding 67, the card OTP repository (OtpRepositoryImpl), as the OTP screen's use cases take it. */
    val otpRepositoryProvider: Provider<OtpRepositoryImpl> get() = scopedProvider67.typed()

    /** The send money repository over the spending API, one for the app (it keeps the request id across retries). */
    val sendMoneyRepositoryProvider: Provider<SendMoneyRepositoryImpl> =
        DoubleCheck.provider<Any>(Provider<Any> { SendMoneyRepositoryImpl(provideSpendingService(this), TransferMapper()) }).typed()

    /** Binding 58, the payment link filter store, as the payments list's filter readers take it. */
    val paymentFilterRepositoryProvider: Provider<LogoutClearFilter> get() = filterRepositoryProvider.typed()

    /** The payments filter mapper, new per call (as [provideFiltersMapper]). */
    fun filtersMapper(): PaymentsFilterMapper = provideFiltersMapper()

    /** The transactions filter mapper (filter values to a TransactionsFilter), new per call over the shared card machines and locations. */
    fun transactionsFilterMapper(): TransactionsFilterMapper =
        TransactionsFilterMapper(
            dateRangeCollaboratorProvider.get() as DateRangeCollaborator,
            dorvoNexRepositoryProvider.get() as DorvoNexGatewayImpl,
            provideLocationsInteractor(),
        )

    /** The transaction events source (the payment result screen), the same details-changed signal as [transactionDetailsEventsRepoProvider]. */
    val transactionEventsProvider: Provider<TransactionDetailsEventsRepo> get() = transactionDetailsEventsRepoProvider

    /** Binding 23, the preferences data store (DataStoreProviderImpl), as the banking window storage takes it. */
    val dataStoreProvider: Provider<DataStoreProviderImpl> get() = appDataStoreProvider.typed()

    /** The app's one home tab navigator (the bottom nav fragment and the tabs that switch tabs). */
    @JvmField val homeTabNavigatorProvider: Provider<Ra.b_2> =
        DoubleCheck.provider<Any>(Provider<Any> { Ra.b_2() }).typed()

    /** The custom tab intent the screens open their web links with (Hilt bases' returnsNavigatorProvider), one for the app. */
    @JvmField val returnsNavigatorProvider: Provider<androidx.browser.customtabs.CustomTabsIntent> =
        DoubleCheck.provider<Any>(Provider<Any> { androidx.browser.customtabs.CustomTabsIntent.Builder().build() }).typed()

    /** The currency formatter (kind 2), one for the app. */
    val currencyFormatterProvider: Provider<CurrencyFormatter> =
        DoubleCheck.provider<Any>(Provider<Any> { CurrencyFormatter(false) }).typed()

    /** The payments list's default filters (id 90), one for the app. */
    val paymentFilterDefaultsProvider: Provider<PaymentFilterDefaults> =
        DoubleCheck.provider<Any>(Provider<Any> { PaymentFilterDefaults() }).typed()

    /** The refund reasons repository over the shared client (the refund form loads its reasons list), new per call. */
    fun refundReasonRepository(): RefundReasonRepoImpl = RefundReasonRepoImpl(z_2(), apolloClientProvider.get())

    /** The network interceptors module the GraphQL client binding (5) provides its extra interceptor through. */
    @JvmField val networkInterceptorModule: NetworkInterceptors = NetworkInterceptors()

    /** The payments location filter's location mapper (binding 54's location list holder), new per call. */
    fun mapper(): LocationsMapper = provideFeatureFlags()

    /** The trackers module the analytics binding (13) is provided through ([AnalyticsTrackerFactory]). */
    @JvmField val trackersModule: D_2 = D_2()

    /** The notification permission checker over the application (the notification prompt and settings read it), one for the app. */
    val notificationPermissionProvider: Provider<PushNotificationsRepo> =
        DoubleCheck.provider<Any>(Provider<Any> { PushNotificationsRepo(application()) }).typed()

    /** The app's environment as the customers holders take it: the application. */
    fun environment(): Application = application()

    /** Binding 16, the Firebase event logger. */
    val eventLoggerProvider: Provider<*> get() = accountProvider

    /** The token repository's storage: the preferences file the credentials store (binding 9) uses. */
    fun tokenStorage(): Storage = SharedPreferencesStorage(application(), "com.auth0.authentication.storage")

    /** The date formatter the PCI home and team screens format with (as [localeFormatter]), new per call. */
    fun dateFormatter(): StringLocalizer = provideLocalizer()

    /** The date formatter over the shared date provider; a new one per call, as [provideLocalizer]. */
    fun localeFormatter(): StringLocalizer = provideLocalizer()

    /** Hilt's fragment context fix: no module sets the flag, so the set is empty (the library's default). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Static factories take the component explicitly, so they can be called from anywhere that
     * holds a component reference. Apart from the provider getters, each call builds new objects
     * around the shared scoped ones.
     */
    companion object {
        // The view-model switching provider reaches the shared bindings through these.

        /** The return flow's selected location (the contact step's address lookup, case 33). */
        @JvmStatic
        fun addressLookupOf(component: ApplicationComponent): TextStateHolder = component.returnLocation

        /**
         * The contacts source of the return flow's contact lookups (switching provider 111): each
         * location's contacts, from the card machine order API.
         */
        @JvmStatic
        fun returnContactUseCaseOf(component: ApplicationComponent): DelegatingWrapper = provideDorvoNexRepository(component)

        /** The replacement order's contact (switching provider 109): see [orderContactInteractorOf]. */
        @JvmStatic
        fun replacementReasonsTextOf(component: ApplicationComponent): GetOrderContactInteractor = orderContactInteractorOf(component)

        /** The replaced machine's return contact (switching provider 109): see [orderContactInteractorOf]. */
        @JvmStatic
        fun replacementSummaryTextOf(component: ApplicationComponent): GetOrderContactInteractor = orderContactInteractorOf(component)

        /**
         * A contact of the replacement: the one saved in the order contact holder (binding 46), at
         * the return flow's chosen location; it starts as the collection contact.
         */
        private fun orderContactInteractorOf(component: ApplicationComponent): GetOrderContactInteractor {
            val contacts = returnContactUseCaseOf(component)
            val orderContact = ContactCachedRepoHolder(component.scopedProvider46.get() as OrderStatusFlowHolder)
            return GetOrderContactInteractor(
                GetCollectionContactInteractor(component.returnLocation, contacts, ContactCacheRemover(component.contactRepositoryProvider.get())),
                contacts,
                component.returnLocation,
                orderContact,
                orderContact,
            )
        }

        /** The card machines as selectable rows (the replacement screen's contact selector, switching provider 109). */
        @JvmStatic
        fun addressTextOf(component: ApplicationComponent): app.callbacks.DorvoNexMapper = app.callbacks.DorvoNexMapper()

        @JvmStatic
        fun analyticsTrackerProviderOf(component: ApplicationComponent): Provider<AnalyticsTracker> = component.analyticsTrackerProvider

        @JvmStatic
        fun dispatcherProviderProviderOf(component: ApplicationComponent): Provider<DispatcherProvider> = component.dispatcherProvider

        @JvmStatic
        fun dispatcherProviderOf(component: ApplicationComponent): Provider<DispatcherProvider> = component.dispatcherProvider

        @JvmStatic
        fun crashReporterProviderOf(component: ApplicationComponent): Provider<*> = component.crashReporterProvider

        @JvmStatic
        fun appConfigRepositoryProviderOf(component: ApplicationComponent): Provider<AppConfig> = component.appConfigRepositoryProvider

        @JvmStatic
        fun dorvoNexRepositoryProviderOf(component: ApplicationComponent): Provider<*> = component.dorvoNexRepositoryProvider

        @JvmStatic
        fun spendingRepositoryProviderOf(component: ApplicationComponent): Provider<*> = component.spendingRepositoryProvider

        @JvmStatic
        fun terminalOrdersRepositoryProviderOf(component: ApplicationComponent): Provider<*> = component.scopedProvider59

        @JvmStatic
        fun resourcesOf(component: ApplicationComponent): Resources = component.resources()

        @JvmStatic
        fun transactionsRepositoryOf(component: ApplicationComponent): TransactionsRepoImpl = provideTransactionsRepository(component)

        @JvmStatic
        fun transferRepositoryOf(component: ApplicationComponent): TransfersRepositoryImpl = provideAccountRepository(component)

        @JvmStatic
        fun notificationCategoryRepositoryOf(component: ApplicationComponent): NotificationCategoriesRepoImpl =
            provideNotificationCategoryRepository(component)

        /** The manual-upload (documents) repository of business funding. */
        @JvmStatic
        fun fundingDocumentsRepositoryOf(component: ApplicationComponent): OpenBankingRepository =
            provideBusinessFundingGateway(component)

        /** The manual upload's file checks over the application (id 13). */
        @JvmStatic
        fun fileUploaderOf(component: ApplicationComponent): FileValidator = FileValidator(component.application())

        /** The homepage's content cards: [TaggedWrapper]'s content-card role over the scoped Braze tracking (as [provideBrazeInteractor]). */
        @JvmStatic
        fun resourceProviderOf(component: ApplicationComponent): TaggedWrapper =
            TaggedWrapper(ContentCardFactory(component.brazeTrackingProvider.get() as BrazeTrackingImpl), 0)

        /** The homepage location ([provideHomepageInteractor]: its selection lives in the scoped location preferences). */
        @JvmStatic
        fun homepageRepositoryOf(component: ApplicationComponent): GetHomepageLocationInteractor = provideHomepageInteractor(component)

        /** The performance tracker ([provideMeasurementComponent]) the homepage and filter picker view models take last. */
        @JvmStatic
        fun deepLinkValidatorOf(component: ApplicationComponent): E1_2 = provideMeasurementComponent(component)

        /** A new selectable-locations interactor ([provideLocationsInteractor]), as the card machine screens read it. */
        @JvmStatic
        fun locationsGatewayOf(component: ApplicationComponent): GetSelectableLocationsInteractor = component.provideLocationsInteractor()

        /**
         * The view models' event logger: the measurement E1_2 ([provideMeasurementComponent], its performance-trace role),
         * not the links one ([screenHelperOf]).
         */
        /** The support phone numbers (the PCI home and open banking screens' dialer), new per call. */
        @JvmStatic
        fun urlOpenerOf(component: ApplicationComponent): PhoneNumberLogoutHandler = provideSelectAccountInteractor(component)

        /** The JSON settings the invite screen's Gson is made from (id 54): Gson's defaults. */
        @JvmStatic
        fun jsonSettingsOf(component: ApplicationComponent): GsonBuilder = GsonBuilder()

        /** The currency formatter the cashback details are built with (id 31), one for the app. */
        @JvmStatic
        fun currencyFormatterProviderOf(component: ApplicationComponent): Provider<CurrencyFormatter> = component.currencyFormatterProvider

        @JvmStatic
        fun filterGatewayOf(component: ApplicationComponent): ObserveFilterInteractor = component.filterGateway()

        /** The E1_2 the view models of SwitchingProvider get under this name: each calls only its links role (B). */
        @JvmStatic
        fun brazeTrackerOf(component: ApplicationComponent): E1_2 = provideLinksRepository(component)

        /** The links helper (E1_2's links role: a link's URL in the selected customer's market), new per call. */
        @JvmStatic
        fun screenHelperOf(component: ApplicationComponent): E1_2 = provideLinksRepository(component)

        /** The view models' performance monitor: the measurement E1_2 ([provideMeasurementComponent]), new per call. */
        @JvmStatic
        fun appHelperOf(component: ApplicationComponent): E1_2 = provideMeasurementComponent(component)

        /** The quick filter's interactor: the filter's chips and quick selectors from its applied values ([provideFilterInteractorFactory]), new per call. */
        @JvmStatic
        fun filterSelectionInteractorOf(component: ApplicationComponent): QuickFilterInteractor = provideFilterInteractorFactory(component)

        /** Applies one field's selected option to a filter's values ([provideFilterInteractorWithRepo]), new per call. */
        @JvmStatic
        fun filterAccountsInteractorOf(component: ApplicationComponent): ApplyFieldSelectedValueInteractorImpl = provideFilterInteractorWithRepo(component)

        /** The filter fields repository's performance tracker: the measurement E1_2 ([provideMeasurementComponent]). */
        @JvmStatic
        fun filterConfig(component: ApplicationComponent): E1_2 = provideMeasurementComponent(component)

        /** The signed-in user's start-up interactor ([provideLoggedInUserInteractor]), new per call. */
        @JvmStatic
        fun userSessionInteractorOf(component: ApplicationComponent): UserStartInteractorImpl = provideLoggedInUserInteractor(component)

        @JvmStatic
        fun intentValidatorProviderOf(component: ApplicationComponent): Provider<IntentValidator> = component.intentValidatorProvider

        /** The customer service phone numbers (the logout handler over the phone number repository), new per call. */
        @JvmStatic
        fun appLocaleInfoOf(component: ApplicationComponent): PhoneNumberLogoutHandler = provideSelectAccountInteractor(component)

        @JvmStatic
        fun qrCodeGeneratorOf(component: ApplicationComponent): QRCodeEngineImpl = provideQrCodeEngine(component)

        /**
         * The in-app message tracker every BaseFragment gets (the Hilt bases set it by this name).
         * A new one per call, over the scoped Braze tracking: each event is logged as a Braze custom
         * event, as TaggedWrapper's content-card role does.
         */
        @JvmStatic
        fun provideBrazeInteractor(component: ApplicationComponent): InAppMessageScreenTracker {
            val contentCards = TaggedWrapper(ContentCardFactory(component.brazeTrackingProvider.get() as BrazeTrackingImpl), 0)
            return object : InAppMessageScreenTracker {
                override fun trackInAppEvent(event: CustomInAppMessageEvent) {
                    contentCards.trackInAppEvent(event)
                }
            }
        }

        @JvmStatic
        fun provideQrCodeEngine(applicationComponent: ApplicationComponent): QRCodeEngineImpl {
            val dispatchers = applicationComponent.dispatcherProvider.get() as DispatcherProvider
            val qrCodeMapper = QrCodeMapper(ScreenArgumentsSupplier(dispatchers, 13))
            return QRCodeEngineImpl(qrCodeMapper)
        }

        @JvmStatic
        fun provideResourcesFromComponent(componentResources: ApplicationComponent): Resources {
            // Same as returning resources() directly.
            componentResources.resources().let { return it }
        }

        @JvmStatic
        fun provideSpendingService(componentResources: ApplicationComponent): SpendingApi {
            val context = componentResources.moduleContext.applicationContext
            Preconditions.checkNotNullFromProvides(context)
            // The interceptor's clock, dispatchers, token repository and logged-in-area interactor
            // are the scoped instances. Token state is therefore shared with the rest of the app.
            val interceptor = NetworkAuthorizationInterceptor(
                componentResources.clockProvider.get() as Clock,
                componentResources.dispatcherProvider.get() as DispatcherProvider,
                componentResources.tokenRepositoryProvider.get() as TokenRepositoryImpl,
                componentResources.sessionStateProvider.get() as IsUserInLoggedInAreaInteractor
            )
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // Ten-second timeouts
            builder.connectTimeout(10L, unit)
            builder.readTimeout(10L, unit)
            // The interceptor has to be added to the builder before the client is built. Adding it
            // afterwards would leave it out of this client.
            builder.interceptors().add(interceptor)
            val client = builder.build()
            val gson = Gson()
            // Retrofit tries converter factories in the order they were added. Scalars must stay
            // ahead of Gson, because Gson accepts any type and would otherwise take plain string
            // bodies as well.
            val retrofit = Retrofit.Builder().baseUrl(context.getString(R.string.base_url_rest)).client(client).addConverterFactory(
                ScalarsConverterFactory.create()
            ).addConverterFactory(GsonConverterFactory.create(gson)).build()
            return retrofit.create(SpendingApi::class.java)
        }

        // PreAuthRepoImpl and the outer repository share one scoped Apollo client. Each gets its
        // own PaymentStatusMapper.
        @JvmStatic
        fun provideTransactionsRepository(transactionsRepoWrapper: ApplicationComponent): TransactionsRepoImpl {
            return TransactionsRepoImpl(
                PreAuthRepoImpl(
                    transactionsRepoWrapper.apolloClientProvider.get() as ApolloClient,
                    PaymentStatusMapper()
                ),
                transactionsRepoWrapper.apolloClientProvider.get() as ApolloClient,
                TokenInterceptor(
                    y_2(23),
                    TokenHandler(y_2(23), 4)
                ),
                PaymentStatusMapper()
            )
        }

        // The localizer is built twice here, once for TypeResolver and once for
        // CompleteTransferEntityMapper. The customers repo is the same scoped instance in both
        // places and in the outer repository.
        @JvmStatic
        fun provideAccountRepository(accountRepositoryWrapper: ApplicationComponent): TransfersRepositoryImpl {
            return TransfersRepositoryImpl(
                accountRepositoryWrapper.apolloClientProvider.get() as ApolloClient,
                B_2(
                    y_2(23),
                    b_2(false),
                    PushToOpenBankEntityMapper()
                ),
                TypeResolver(
                    y_2(23),
                    accountRepositoryWrapper.provideLocalizer(),
                    b_2(false),
                    C_2(24)
                ),
                CompleteTransferEntityMapper(
                    y_2(23),
                    accountRepositoryWrapper.provideLocalizer(),
                    b_2(false),
                    accountRepositoryWrapper.customersRepositoryProvider.get() as CustomersRepoImpl,
                    C_2(24)
                ),
                accountRepositoryWrapper.customersRepositoryProvider.get() as CustomersRepoImpl,
                accountRepositoryWrapper.accountProvider.get() as AccountSource
            )
        }

        // Wraps the same scoped OrderUpdatesHolder as provideAddressCachedRepo. The two differ
        // only in the second argument, 1 here and 0 there, so keep both values as they are.
        @JvmStatic
        fun provideDorvoNexOrderUseCase(dorvoNexOrderWrapper: ApplicationComponent): AddressCachedRepoHolder {
            return AddressCachedRepoHolder(
                dorvoNexOrderWrapper.orderUpdatesHolderProvider.get() as OrderUpdatesHolder,
                1
            )
        }

        @JvmStatic
        fun provideLoggedInUserInteractor(loggedInUserInteractorWrapper: ApplicationComponent): UserStartInteractorImpl {
            // The user interactor is built fresh and used only for the logged-in check below.
            val userInteractor = loggedInUserInteractorWrapper.provideUserInteractor()
            val isUserLoggedInInteractor = IsUserLoggedInInteractor(
                userInteractor,
                loggedInUserInteractorWrapper.dispatcherProvider.get() as DispatcherProvider
            )
            val appConfigStartupInteractor = AppConfigStartupInteractor(
                isUserLoggedInInteractor,
                loggedInUserInteractorWrapper.refreshAppConfigInteractorProvider.get() as RefreshAppConfigInteractorImpl
            )
            val isUserInLoggedInAreaInteractor =
                loggedInUserInteractorWrapper.sessionStateProvider.get() as IsUserInLoggedInAreaInteractor
            // The object from the scoped provider named braze is used here as the AppConfigRepo.
            // Keep this cast in step with whatever id 29 builds.
            val appConfigRepo = loggedInUserInteractorWrapper.braze.get() as AppConfigRepo
            val dispatchers = loggedInUserInteractorWrapper.dispatcherProvider.get() as DispatcherProvider

            // ImmutableSet keeps insertion order. The startup interactors are iterated in the
            // order written, and reordering them changes that order. Elements that are equal would
            // collapse into one.
            return UserStartInteractorImpl(
                ImmutableSet.of(
                    appConfigStartupInteractor,
                    isUserInLoggedInAreaInteractor,
                    IsAppConfigDefaultInteractorImpl(appConfigRepo, dispatchers),
                    loggedInUserInteractorWrapper.brazeTrackingProvider.get() as StartupInteractor
                ),
                loggedInUserInteractorWrapper.dispatcherProvider.get() as DispatcherProvider,
                userInteractor
            )
        }

        // Returns the scoped provider itself, not an instance. Callers share its single instance
        // and decide when to create it.
        @JvmStatic
        fun getScopedProvider3(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.appConfigInteractorProvider
        }

        @JvmStatic
        fun getScopedProvider35(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.dorvoNexRepositoryProvider
        }

        @JvmStatic
        fun getScopedProvider52(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.scopedProvider52
        }

        @JvmStatic
        fun getScopedProvider59(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.scopedProvider59
        }

        // Returns the app-config module (a FlagProvider) passed into the constructor, not a provider.
        @JvmStatic
        fun getAppConfig(applicationComponent: ApplicationComponent): FlagProvider {
            return applicationComponent.appConfig
        }

        // Shares the one scoped DispatcherProvider used by every factory in this component.
        @JvmStatic
        fun getDispatcherProvider(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.dispatcherProvider
        }

        @JvmStatic
        fun getLoggedInRepositoryProvider(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.crashReporterProvider
        }

        @JvmStatic
        fun getDateRangeCollaboratorProvider(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.dateRangeCollaboratorProvider
        }

        @JvmStatic
        fun getAuth0Provider(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.analyticsTrackerProvider
        }

        @JvmStatic
        fun getScopedProvider57(applicationComponent: ApplicationComponent): Provider<*> {
            return applicationComponent.scopedProvider57
        }

        // The draft and value repositories behind the new ObserveFilterInteractor are the same
        // scoped FilterValuesRepositoryImpl passed as the second argument.
        @JvmStatic
        fun provideFilterInteractorWithRepo(wrapper: ApplicationComponent): ApplyFieldSelectedValueInteractorImpl {
            return ApplyFieldSelectedValueInteractorImpl(
                wrapper.provideFilterInteractor(),
                wrapper.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl
            )
        }

        // Holder over the scoped OrderResultFlowHolder, with 0 as its second argument.
        @JvmStatic
        fun provideDorvoNexOrderFilter(component: ApplicationComponent): ProductQuantityRepoHolder {
            return ProductQuantityRepoHolder(
                component.orderResultFlowHolderProvider.get() as OrderResultFlowHolder,
                0
            )
        }

        // A new Apollo-backed order repo and mapper are built on every call and wrapped in
        // DelegatingWrapper.
        @JvmStatic
        fun provideDorvoNexRepository(dorvoNexOrderWrapper: ApplicationComponent): DelegatingWrapper {
            return DelegatingWrapper(
                DorvoNexOrderApolloRepo(
                    dorvoNexOrderWrapper.apolloClientProvider.get() as ApolloClient,
                    A_2(z_2(23), C_2(28))
                )
            )
        }

        // Locations interactor and error mapper are new on every call. The LocationPreferences are
        // the scoped instance.
        @JvmStatic
        fun provideHomepageInteractor(wrapperTwo: ApplicationComponent): GetHomepageLocationInteractor {
            return GetHomepageLocationInteractor(
                wrapperTwo.provideLocationsInteractor(),
                ErrorMapper(2),
                wrapperTwo.locationPreferencesProvider.get() as LocationPreferences
            )
        }

        // The option set keeps the order 1 then 0. QuickFilterOption(0) is also passed separately.
        // The values repository is the same scoped one used by the filter interactor, so quick
        // filters and full filters share state.
        @JvmStatic
        fun provideFilterInteractorFactory(wrapperTwo: ApplicationComponent): QuickFilterInteractor {
            return QuickFilterInteractor(
                ImmutableSet.of(
                    QuickFilterOption(1),
                    QuickFilterOption(0)
                ),
                wrapperTwo.provideFilterInteractor(),
                E_2(13),
                QuickFilterOption(0),
                wrapperTwo.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl,
                E_2(C_2(13), 24),
                D_2(13)
            )
        }

        // Despite the name, this returns a new GetSelectableLocationsInteractor.
        @JvmStatic
        fun provideBrazeInteractorFromComponent(componentTwo: ApplicationComponent): GetSelectableLocationsInteractor {
            return componentTwo.provideLocationsInteractor()
        }

        // EventTracker wraps the scoped Braze tracking instance. Every adapter built here reports
        // to the same tracker.
        @JvmStatic
        fun provideTrackerAdapter(component: ApplicationComponent): TrackerAdapter {
            return TrackerAdapter(
                EventTracker(component.brazeTrackingProvider.get() as BrazeTrackingImpl, 0),
                19
            )
        }

        // Two unrelated bindings return E1_2, this one and provideMeasurementComponent. Callers
        // must pick the factory, not rely on the type alone.
        @JvmStatic
        fun provideLinksRepository(applicationComponent: ApplicationComponent): E1_2 {
            return E1_2(
                LinksRepoImpl(applicationComponent.apolloClientProvider.get() as ApolloClient),
                applicationComponent.customersRepositoryProvider.get() as CustomersRepoImpl
            )
        }

        // The error mapper uses the current resources. The Apollo client and customers repo are
        // the shared scoped ones.
        @JvmStatic
        fun provideBusinessFundingRepository(fundingRepository: ApplicationComponent): ManualUploadRepositoryImpl {
            return ManualUploadRepositoryImpl(
                fundingRepository.apolloClientProvider.get() as ApolloClient,
                UnexpectedErrorMapper(
                    ErrorMapper(6),
                    fundingRepository.resources()
                ),
                fundingRepository.customersRepositoryProvider.get() as CustomersRepoImpl
            )
        }

        // A new notifier is built per call, always over the application context, never an Activity
        // context.
        @JvmStatic
        fun provideApplicationNotifier(component: ApplicationComponent): ApplicationNotifier {
            val application = component.application()
            return ApplicationNotifier(application)
        }

        @JvmStatic
        fun provideNotificationCategoryRepository(apolloClient: ApplicationComponent): NotificationCategoriesRepoImpl {
            return NotificationCategoriesRepoImpl(
                apolloClient.apolloClientProvider.get() as ApolloClient,
                apolloClient.customersRepositoryProvider.get() as CustomersRepoImpl,
                z_2(13),
                y_2(13)
            )
        }

        // Counterpart of provideDorvoNexOrderUseCase over the same OrderUpdatesHolder, with 0
        // as the second argument.
        @JvmStatic
        fun provideAddressCachedRepo(addressApplicationComponent: ApplicationComponent): AddressCachedRepoHolder {
            return AddressCachedRepoHolder(
                addressApplicationComponent.orderUpdatesHolderProvider.get() as OrderUpdatesHolder,
                0
            )
        }

        // Returns a new ObserveFilterInteractor each call, backed by the shared filter
        // repositories.
        @JvmStatic
        fun provideFilterInteractorFromComponent(component: ApplicationComponent): ObserveFilterInteractor {
            return component.provideFilterInteractor()
        }

        // Resources are fetched twice, for the DemoCodeMapper and as the last argument. Both come
        // from the same application context. The user interactor is built fresh.
        @JvmStatic
        fun provideBusinessFundingGateway(businessFundingGatewayComponent: ApplicationComponent): OpenBankingRepository {
            return OpenBankingRepository(
                businessFundingGatewayComponent.apolloClientProvider.get() as ApolloClient,
                businessFundingGatewayComponent.provideUserInteractor(),
                BankStatementRegistry(
                    businessFundingGatewayComponent.application(),
                    16
                ),
                DemoCodeMapper(
                    ErrorMapper(6),
                    businessFundingGatewayComponent.resources()
                ),
                o_2(6),
                businessFundingGatewayComponent.customersRepositoryProvider.get() as CustomersRepoImpl,
                businessFundingGatewayComponent.resources()
            )
        }

        // Wraps the scoped object from the shared preferences provider, id 51. That object is cast
        // to PreferencesStore, not PreferencesPersister.
        @JvmStatic
        fun provideMeasurementComponent(applicationComponent: ApplicationComponent): E1_2 {
            return E1_2(
                applicationComponent.sharedPreferencesProvider.get() as PreferencesStore
            )
        }

        // The phone number repository is new on every call. The customers repo is the shared
        // scoped one, so it is the same instance the logout handler's other users see.
        @JvmStatic
        fun provideSelectAccountInteractor(selectAccountInteractorComponent: ApplicationComponent): PhoneNumberLogoutHandler {
            return PhoneNumberLogoutHandler(
                PhoneNumberRepositoryImpl(selectAccountInteractorComponent.apolloClientProvider.get() as ApolloClient),
                selectAccountInteractorComponent.customersRepositoryProvider.get() as CustomersRepoImpl
            )
        }
    }
}

/** A scoped binding under the type its readers take (the switching providers pass get() on as is). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<*>.typed(): Provider<T> = this as Provider<T>
