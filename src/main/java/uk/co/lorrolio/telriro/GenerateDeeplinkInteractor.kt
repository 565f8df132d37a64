/*
 * Builds one application object per call to get(), chosen by the integer providerId fixed at
 * construction. The objects include GraphQL and HTTP clients, Auth0 parts, analytics trackers,
 * repositories, in-memory stores and filter factories. Each branch pulls its dependencies from
 * providers held on the shared component, casts them to the expected type and passes them to a
 * constructor. A few branches instead return an instance obtained through getInstance() or an
 * object reference. The network branches depend on one another through those providers: for
 * example, the Apollo client is built over the OkHttp builder that carries the interceptors and
 * authenticator. An id with no branch ends in an AssertionError.
 */
package uk.co.lorrolio.telriro

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import androidx.browser.customtabs.CustomTabsIntent

import app.analytics3.AnalyticsLogger as EventLogger
import config.AppConfig as AppConfigSource
import appstate.AppStateHolder
import appstorage.ApplicationStorage
import com.auth0.android.authentication.AuthenticationAPIClient as AuthApiClient
import com.auth0.android.Auth0 as AuthAccount
import cardmachinemapping.DorvoNexResponseMapper
import app.ui.labels.LabelMapper as ChoiceFilterBuilder
import androidx.core.content.ContextCompat as ColorResolver
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.network.http.LoggingInterceptor
import com.apollographql.apollo3.network.http.LoggingInterceptor as o_2
import com.altalix.analytics.AnalyticsTracker
import dagger.internal.Preconditions
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import filter.config.FilterConfig
import filter.config.SuspendAction
import com.google.firebase.analytics.FirebaseAnalytics
import componentservice.ComponentService
import config.AppConfigRepository as ConfigStore
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.auth0.android.authentication.storage.SecureCredentialsManager as CredentialsStore
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.request.DefaultClient
import dagger.internal.Provider as c_2
import app.presets.DateRangeCollaborator
import app.datetime.DateTimeAdapter as DateAdapter
import app.datetime.LocalDateTimes as DateProvider
import dates.DateRangeProvider
import deeplinks.DeeplinkRouter
import app.featureflags.FeatureFlags as DefaultConfig
import dispatchers.DispatcherProvider
import events.EventChannel
import local.RemotePaymentAppConfigDao as ExpiryPolicy
import filterstate.FilterPreferences
import graphqlsupport.GraphqlDataSource
import app.graphql.input.DateTimeAdapters as DateScalar
import appversion.Clock2 as LocalStorage
import locationsdb.LocationsDao
import app.location5.FeatureFlags as Mapper
import app.model3.ValueHolder as InMemoryState
import locationlist.LocationListHolder as PaymentMethodFilterBuilder
import filters.PaymentLinkFiltersHolder as FilterValueReader
import payment.mapper.TransactionMapper as PaymentMapper
import mapper.PaymentMapper as PaymentStatusMapper
import rangefilter.RangeFilterBuilder
import di.Dependencies as CardMachineRemoteDataSource
import app.device.FlagProvider as ResultMapper
import loggedin.IsUserInLoggedInAreaInteractor as SessionState
import spending.mapping.PaymentRequestFactory as SpendingAccountMapper
import spending.mapping.CardStatusMapper as SpendingBalanceMapper
import spending.mapping.AccountMapper as SpendingCardMapper
import mapping.TokenMapper as SpendingCardStatusMapper
import spendingmappers.SpendingStatementMapper
import spending.mapping.TransactionMapper as SpendingTransactionMapper
import spending.wiring.SpendingRepositoryHolder as SpendingCacheReader
import spending.wiring.SpendingRepositoryBinder as SpendingFlagSource
import spending.wiring.SpendingRepositoryHost as SpendingStatusSource
import app.analytics.CompositeAnalyticsTracker as DelegatingTracker
import app.analytics.LoggingAnalyticsTracker as LoggingTracker

import java.time.Clock
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine

import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache as AppConfigLocalRepository
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.PermissionsRepositoryImpl as AppConfigRemoteRepository
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager as AppConfigInteractor
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl as AppConfigRefreshInteractor
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider as GetAppConfigInteractor
import uk.co.lorrolio.telriro.authentication.impl.interceptors.AuthorizationInterceptorImpl as AuthorizationInterceptor
import uk.co.lorrolio.telriro.authentication.impl.interceptors.AccessTokenAuthenticator as TokenAuthenticator
import uk.co.lorrolio.telriro.authentication.impl.token.repository.TokenRepositoryImpl as TokenRepository
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl as UserRepository
import uk.co.lorrolio.telriro.billing.impl.data.repository.BillingRepoImpl as BillingRepository
import uk.co.lorrolio.telriro.braze.impl.BrazeWrapper as MessagingInitializer
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl as MessagingManager
import uk.co.lorrolio.telriro.braze.impl.BrazeRepository as MessagingUserRepository
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession as BusinessFundingCache
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor as GetBusinessFundingInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexCache
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSettingsRepoImpl as DorvoNexDetailsRepository
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl as DorvoNexRepository
import uk.co.lorrolio.telriro.dorvonex.impl.data.factory.DorvoNexFilterFactory
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder as GetPriveDexInteractor
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderUpdatesHolder as OrderAddressStore
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderResultFlowHolder as OrderBasketStore
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderStatusFlowHolder as OrderDetailsStore
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory.TerminalOrdersFilterFactory as IxtaVelFilterFactory
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory.TerminalReturnsFilterFactory as SolviTiaFilterFactory
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl as OrdersReturnsRepository
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepoImpl as DorvoNexDetailsStore
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder as DorvoNexSearchStore
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository as DorvoNexSelectionStore
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexEventBus as DorvoNexStatusStore
import uk.co.lorrolio.telriro.core.trackers.di.AnalyticsTrackerFactory
import uk.co.lorrolio.telriro.coredeeplink.impl.DeepLinkHelper as DeeplinkHandler
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl as AppDataStore
import uk.co.lorrolio.telriro.data.di.DataDiHelper as ApiConfig
import uk.co.lorrolio.telriro.data.di.NetworkInterceptors
import uk.co.lorrolio.telriro.data.graphql.OperationErrorInterceptor as GraphqlAnalyticsInterceptor
import uk.co.lorrolio.telriro.data.graphql.PermissionDeniedInterceptor
import uk.co.lorrolio.telriro.data.repository.filter.DateRangeFilterRepository
import uk.co.lorrolio.telriro.data.repository.filter.LogoutClearFilter as FilterRepository
import uk.co.lorrolio.telriro.data.repository.locations.LocationsReader
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl as LocationsRemoteDataSource
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl as LocationsRepository
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder as SelectedLocationStore
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl as RoleRepository
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersGatewayImpl as CustomersRemoteDataSource
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl as CustomersRepository
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder as SelectedAccountStore
import uk.co.lorrolio.telriro.domain.interactor.privedex.GetSelectablePriveDexInteractor as GetPriveDexUseCase
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl as FilterSelectionRepository
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl as FilterSelectionStore
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl as FiltersRepository
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.QrCodeCache
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormRepositoryImpl as QrCodeRepository
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor as PaymentsFilterCombiner
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentSettingsRepoImpl as PaymentActionsRepository
import uk.co.lorrolio.telriro.payments.impl.data.repository.RemotePaymentAppConfigRepoImpl as PaymentDetailsRepository
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl as PaymentsRepository
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder as GetPaymentsInteractor
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.DateRangeFilterFactory as PaymentsDateFilterBuilder
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.PaymentsFilterFactory
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.LocationFieldFactory as PaymentsLocationFilterBuilder
import uk.co.lorrolio.telriro.queues.impl.data.QueuesCache
import uk.co.lorrolio.telriro.queues.impl.data.QueuesRepo as QueuesRepository
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState as SpendingCache
import uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepositoryImpl as SpendingCardsRepository
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl as SpendingRepository
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingStatementsRepository
import uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions.SecurityQuestionsRepositoryImpl as SecurityQuestionsRepository
import uk.co.lorrolio.telriro.tapdevices.impl.data.factory.JalsaRenFilterFactory
import uk.co.lorrolio.telriro.teams.impl.data.factory.TeamsFilterFactory
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl as TeamsRepository
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.ResourceHolder as TeamMemberMapper
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.RolePermissionsRepoImpl as TeamPermissionsSource
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.TransactionsFilterFactory
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.PriveDexFieldFactory as DorvoNexFilterBuilder
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.DateRangeFieldFactory as TransactionsDateFilterBuilder

/**
 * Switching provider of the application component: builds the binding selected by [providerId].
 */
class GenerateDeeplinkInteractor(@JvmField val component: ApplicationComponent, @JvmField val providerId: Int) : c_2<Any> {
    /**
     * Dispatches on providerId, so a given instance always yields the same kind of object; ids 0
     * through 76 each have a branch and every branch returns. Whether a result is reused across
     * calls is decided by the component, not here: most branches construct new objects on every
     * call, while 14, 17, 22, 25 and 51 hand back an object reference or a getInstance() result.
     * Every dependency read from a component provider is cast, so a provider yielding another type
     * makes that cast throw ClassCastException at this point.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "UnnecessaryParentheses", "UNCHECKED_CAST")
    override fun get(): Any {
        when (providerId) {
            0 -> {
                return ApiConfig()
            }

            1 -> return PermissionDeniedInterceptor()
            2 -> {
                // Refreshing is layered on the config manager type that branch 3 builds and on the
                // dispatcher provider; the refresh interactor receives no other collaborators
                // here.
                val appConfigInteractor = component.appConfigInteractorProvider.get() as AppConfigInteractor
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                return AppConfigRefreshInteractor(appConfigInteractor, dispatcherProvider)
            }

            3 -> {
                // The config manager takes eight collaborators positionally, in the order its
                // constructor declares them: customers, remote config, a spending flag source,
                // queues, business funding, locations, the config store and dispatchers.
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepository
                val appConfigRemoteRepository = component.appConfigRemoteRepositoryProvider.get() as AppConfigRemoteRepository
                val spendingRepository = component.spendingRepositoryProvider.get() as SpendingRepository
                // The flag source is given 1 with the spending repository, while branch 67 builds
                // the same wrapper type with 0, so the integer is the only thing separating the
                // two uses.
                val spendingFlagSource = SpendingFlagSource(spendingRepository, 1)
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                // The customers provider is read a second time for the queues repository instead
                // of reusing customersRepository; the two results are the same object only if the
                // component scopes that provider.
                val queuesCustomersRepository = component.customersRepositoryProvider.get() as CustomersRepository
                val queuesRepository = QueuesRepository(apolloClient, queuesCustomersRepository)
                // Business funding and locations come from component methods rather than
                // providers, so how they are built is defined on the component itself.
                val businessFundingRepository = component.provideBusinessFundingRepo()
                val getBusinessFundingInteractor = GetBusinessFundingInteractor(businessFundingRepository)
                val getLocationsInteractor = component.provideLocationsInteractor()
                val configStore = component.configStoreProvider.get() as ConfigStore
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                return AppConfigInteractor(customersRepository, appConfigRemoteRepository, spendingFlagSource, queuesRepository, getBusinessFundingInteractor,
                        getLocationsInteractor, configStore, dispatcherProvider)
            }

            4 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                // This E_2 and C_2 pair is private to the customers remote data source; branches
                // 27 and 35 each build their own pair with the same argument.
                val mapperSource = E_2(23)
                val mapper = C_2(mapperSource)
                val dataSource = GraphqlDataSource(mapper)
                // The remote data source takes the GraphQL data source first and the Apollo client
                // second, which is the reverse of the argument order used for the locations source
                // in branch 27.
                val customersRemoteDataSource = CustomersRemoteDataSource(dataSource, apolloClient)
                val roleRepository = component.roleRepositoryProvider.get() as RoleRepository
                val selectedAccountStore = component.selectedAccountStoreProvider.get() as SelectedAccountStore
                val preferencesStore = component.preferencesStore()
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                // The repository combines the remote source with the role repository, the
                // selected-account store, the preferences store and the dispatchers; branches 3,
                // 27, 30, 35, 69 and 80-free consumers read it back through
                // customersRepositoryProvider.
                return CustomersRepository(customersRemoteDataSource, roleRepository, selectedAccountStore, preferencesStore, dispatcherProvider)
            }

            5 -> {
                // Both context and application come from component.application(); the context is
                // used only to read the two string resources that form the server URL.
                val context: Context = component.application()
                // A one-slot array holds the single format argument for the URL template. It is
                // filled just before use and then spread into getString.
                val formatArgs = arrayOfNulls<Any>(1)
                val localStorage = component.localStorageProvider.get() as LocalStorage
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                // tokenRepositoryProvider is also read by the authenticator in branch 15, so the
                // token repository type from branch 8 serves both the Apollo layer and the OkHttp
                // layer.
                val tokenRepository = component.tokenRepositoryProvider.get() as TokenRepository
                val sessionState = component.sessionStateProvider.get() as SessionState
                val application = component.application()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                // The authorization interceptor is added to Apollo below, not to OkHttp, so only
                // requests made through this Apollo client pass through it. Code that builds its
                // own client from the shared OkHttp builder, such as branch 35, does not get it.
                val authorizationInterceptor = AuthorizationInterceptor(localStorage, dispatcherProvider, tokenRepository, sessionState, application, analyticsTracker)
                val dateAdapter = DateAdapter()
                // The provider hands out a builder, not a client. Anything added to that builder
                // after build() runs below does not reach the client made here, because OkHttp
                // copies the builder's settings when it builds.
                val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient.Builder
                o_2(LoggingInterceptor.Level.BODY)
                NetworkInterceptors.create(component.networkInterceptorModule, component.application())
                // Example: if base_url_graphql holds one %1$s slot, the branch_code string
                // replaces it. A template with more slots than this one argument throws
                // MissingFormatArgumentException when formatted.
                formatArgs[0] = context.getString(R.string.branch_code)
                val baseUrl = context.getString(R.string.base_url_graphql, *formatArgs)
                val builder = ApolloClient.Builder()
                // Both engines below get one client built from the builder of binding 15. The
                // interceptors, authenticator and 30-second limits set there therefore reach both.
                val httpClient = okHttpClient.build()
                builder.httpEngine(DefaultHttpEngine(httpClient))
                builder.webSocketEngine(DefaultWebSocketEngine(httpClient))
                // Apollo HTTP interceptors run before the HTTP engine hands the request to OkHttp,
                // so authorization is applied before the OkHttp network interceptors and the
                // authenticator see the call.
                builder.addHttpInterceptor(authorizationInterceptor)
                builder.serverUrl(baseUrl)
                // NetworkOnly becomes the default for every operation on this client, so the
                // normalized cache is skipped unless an individual call sets its own fetch policy.
                val configuredBuilder = builder.fetchPolicy(FetchPolicy.NetworkOnly)
                val customScalarType = DateScalar.type
                // Values of the GraphQL scalar named by DateScalar.type are converted through
                // dateAdapter in both directions. Operations that use that scalar rely on this
                // registration.
                configuredBuilder.addCustomScalarAdapter(customScalarType, dateAdapter)
                return configuredBuilder.build()
            }

            6 -> {
                val application = component.application()
                return LocalStorage(application)
            }

            7 -> {
                return DispatcherProvider()
            }

            8 -> {
                val credentialsStore = component.credentialsStoreProvider.get() as CredentialsStore
                val tokenStorage = component.tokenStorage()
                // The token repository pairs the Auth0 credentials store type from branch 9 with a
                // separate token storage that comes from the component.
                return TokenRepository(credentialsStore, tokenStorage)
            }

            9 -> {
                val application = component.application()
                // The credentials manager encrypts what it saves with a key kept in the Android
                // KeyStore and uses this API client to renew credentials. The API client therefore
                // has to belong to the same Auth0 account set up in branch 11.
                val authApiClient = component.authApiClientProvider.get() as AuthApiClient
                // Stored credentials live in a private preferences file of exactly this name, so
                // renaming it starts from an empty store and leaves earlier credentials unread.
                val storage = SharedPreferencesStorage(application, "com.auth0.authentication.storage")
                return CredentialsStore(application, authApiClient, storage)
            }

            10 -> {
                val authAccount = component.authAccountProvider.get() as AuthAccount
                // The authentication API client reads the account's client id, domain and
                // networking client when it is constructed, so the account must be fully
                // configured first, as branch 11 does before returning it.
                return AuthApiClient(authAccount)
            }

            11 -> {
                // The client id and the domain both come from string resources, so they change
                // with the build's resources rather than with code.
                val clientId = component.application().getString(R.string.auth0_client_id)
                val domain = component.application().getString(R.string.auth0_domain)
                // DefaultClient counts its timeouts in seconds: 30 to connect and 30 to read.
                // Auth0 calls go through this client of their own, so the OkHttp interceptors and
                // authenticator of branch 15 never apply to them.
                val networkingClient = DefaultClient(connectTimeout = 30, readTimeout = 30)
                val authAccount = AuthAccount(clientId, domain)
                // The networking client is assigned before the account is returned, so every
                // consumer sees these timeouts from its first request.
                authAccount.networkingClient = networkingClient
                return authAccount
            }

            12 -> {
                return SessionState()
            }

            13 -> {
                val application = component.application()
                // Three trackers are combined: the one the trackers module provides for the
                // application, a logging tracker, and a composite built around the crash reporter.
                val analyticsTracker = AnalyticsTrackerFactory.provide(component.trackersModule, application)
                val loggingTracker = LoggingTracker()
                val crashReporter = component.crashReporterProvider.get() as CrashReporter
                // ImmutableSet iterates in insertion order and drops an element equal to one
                // already added, so the outer composite receives these three in the order listed.
                val trackers = ImmutableSet.of(analyticsTracker, loggingTracker, DelegatingTracker(crashReporter))
                return DelegatingTracker(trackers)
            }

            14 -> {
                // Crashlytics is a process-wide instance, and getInstance() throws
                // IllegalStateException if the default Firebase app has not been initialised yet.
                return CrashReporter.getInstance()
            }

            15 -> {
                // Permission-denied handling and GraphQL analytics are registered as network
                // interceptors in this order. OkHttp runs network interceptors in list order on
                // the way out, so the permission-denied interceptor wraps the analytics one and
                // receives the response after it.
                val permissionDeniedInterceptor = component.permissionDeniedInterceptorProvider.get() as PermissionDeniedInterceptor
                val eventLogger = component.eventLoggerProvider.get() as EventLogger
                val analyticsInterceptor = GraphqlAnalyticsInterceptor(eventLogger)
                // OkHttp asks the authenticator for a retried request when a response comes back
                // 401. The authenticator is built over whatever tokenRepositoryProvider yields.
                val tokenAuthenticator = TokenAuthenticator(component.tokenRepositoryProvider.get() as TokenRepository)
                val builder = OkHttpClient.Builder()
                // networkInterceptors() returns the builder's own mutable list, so adding to it
                // has the same effect as calling addNetworkInterceptor.
                val interceptors = builder.networkInterceptors()
                interceptors.add(permissionDeniedInterceptor)
                interceptors.add(analyticsInterceptor)
                builder.authenticator(tokenAuthenticator)
                val unit = TimeUnit.SECONDS
                // The connect and read limits are 30 seconds each; the write and call timeouts
                // keep OkHttp's defaults.
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                // The builder is returned unbuilt, so each consumer, such as branches 5 and 35,
                // can build its own client from it. Each build() copies whatever settings the
                // builder holds at that moment.
                return builder
            }

            16 -> {
                val application = component.application()
                // Clock.systemDefaultZone() fixes the zone when this branch runs, so a later
                // change to the device's time zone is not reflected in this clock.
                val clock = Clock.systemDefaultZone()
                val firebaseAnalytics = component.firebaseAnalyticsProvider.get() as FirebaseAnalytics
                return EventLogger(application, clock, firebaseAnalytics)
            }

            17 -> {
                val context = component.moduleContext.applicationContext
                // checkNotNullFromProvides throws NullPointerException if the module's application
                // context is null, before Firebase sees it; branch 23 applies the same check.
                Preconditions.checkNotNullFromProvides(context)
                return FirebaseAnalytics.getInstance(context)
            }

            18 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val roleMapper = z_2(23)
                // The role repository is built over an Apollo client and a new z_2. Branches 4 and
                // 20 read it back through roleRepositoryProvider.
                return RoleRepository(apolloClient, roleMapper)
            }

            19 -> {
                return SelectedAccountStore()
            }

            20 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val configMapper = E_2(12)
                val roleMapper = z_2(23)
                val roleRepository = component.roleRepositoryProvider.get() as RoleRepository
                // The remote config repository takes both a new role mapper and the role
                // repository. That mapper is a separate instance from the one branch 18 gives to
                // the role repository.
                return AppConfigRemoteRepository(apolloClient, configMapper, roleMapper, roleRepository)
            }

            21 -> {
                // The spending API comes from a static ApplicationComponent helper that is given
                // the component. Branches 63, 67 and 72 obtain the spending API the same way.
                val spendingApi = ApplicationComponent.provideSpendingService(component)
                val accountMapper = SpendingAccountMapper()
                val cardMapper = SpendingCardMapper()
                val balanceMapper = SpendingBalanceMapper()
                val resultMapper = ResultMapper(6)
                val transactionFlags = com.google.mlkit.common.sdkinternal.b_2(false)
                val dateMapper = y_2(23)
                val localeFormatter = component.localeFormatter()
                val amountMapper = Mapper(6)
                val resources = component.resources()
                // The transaction mapper is the only mapper here with collaborators of its own:
                // flags, a date mapper, the locale formatter, an amount mapper and resources.
                val transactionMapper = SpendingTransactionMapper(transactionFlags, dateMapper, localeFormatter, amountMapper, resources)
                val appDataStore = component.appDataStoreProvider.get() as AppDataStore
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val spendingCache = component.spendingCacheProvider.get() as SpendingCache
                val defaultConfig = component.defaultConfigProvider.get() as DefaultConfig
                val spendingResources = component.resources()
                // Eleven arguments are passed positionally. The mappers appear as account, card,
                // transaction, result, balance, which differs from the order they are created
                // above, so follow the constructor's signature when changing this call.
                return SpendingRepository(spendingApi, accountMapper, cardMapper, transactionMapper, resultMapper, balanceMapper,
                        appDataStore, dispatcherProvider, spendingCache, defaultConfig, spendingResources)
            }

            22 -> {
                // The object itself is returned, so every call yields the same value rather than a
                // new instance.
                return DateProvider
            }

            23 -> {
                val context = component.moduleContext.applicationContext
                Preconditions.checkNotNullFromProvides(context)
                return AppDataStore(context)
            }

            // A new cache is made on each call. Branches 21, 52, 67 and 72 read this type through
            // spendingCacheProvider, so they see the same data only if the component scopes that
            // provider.
            24 -> return SpendingCache()
            25 -> {
                // DefaultConfig is returned as the same object each time; branch 55 passes the
                // same object as its page mapper.
                return DefaultConfig
            }

            26 -> return BusinessFundingCache()
            27 -> {
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepository
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val mapperSource = E_2(23)
                val mapper = C_2(mapperSource)
                // The remote data source gets its own E_2 and C_2 pair, created independently of
                // the pair in branch 4.
                val locationsRemoteDataSource = LocationsRemoteDataSource(apolloClient, mapper)
                val dataSourceApolloClient = component.apolloClientProvider.get() as ApolloClient
                E_2(23)
                // Unlike branch 4, this GraphqlDataSource is built without a mapper, and its
                // apolloClient property is assigned afterwards. The property must be set before
                // the repository makes use of the data source.
                val dataSource = GraphqlDataSource()
                dataSource.apolloClient = dataSourceApolloClient
                val locationsDao = component.locationsDaoProvider.get() as LocationsDao
                // The repository takes the customers repository, the remote source, the data
                // source and the DAO in that order; branch 28 builds the DAO type with no
                // arguments.
                return LocationsRepository(customersRepository, locationsRemoteDataSource, dataSource, locationsDao)
            }

            28 -> {
                return LocationsDao()
            }

            29 -> {
                val preferencesStore = component.preferencesStore()
                val configMapper = D_2(12)
                // A new Gson with default settings is created on each call, with no custom type
                // adapters or naming policy, so JSON field names follow the Kotlin property names
                // unless the classes annotate them.
                val gson = com.google.gson.Gson()
                return AppConfigLocalRepository(preferencesStore, configMapper, gson)
            }

            30 -> {
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val application = component.application()
                val initializerConfig = A_2(19)
                val messagingInitializer = MessagingInitializer(application, initializerConfig)
                val messagingMapper = B_2(19)
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val preferencesStore = component.preferencesStore()
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepository
                // The messaging user repository needs its own Apollo client, the preferences store
                // and the customers repository, so building the manager also requests those three
                // providers.
                val messagingUserRepository = MessagingUserRepository(apolloClient, preferencesStore, customersRepository)
                val getUserInteractor = component.provideUserInteractor()
                // The manager receives the dispatchers, the initializer built around the
                // application, a B_2, the user repository and the user interactor taken from the
                // component.
                return MessagingManager(dispatcherProvider, messagingInitializer, messagingMapper, messagingUserRepository, getUserInteractor)
            }

            31 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val userMapper = y_2(24)
                return UserRepository(apolloClient, userMapper)
            }

            32 -> {
                val application = component.application()
                // OR-ing with 0xff000000 sets the top byte, the alpha channel, to 0xff, so the
                // toolbar is always fully opaque. For example, a resource colour 0x80336699
                // becomes 0xFF336699, and an already opaque colour is left unchanged.
                val toolbarColor = ColorResolver.getColor(application, R.color.brand_ramps_secondary_color_grey_day_02) or 0xff000000.toInt()
                val customTabsBuilder = CustomTabsIntent.Builder()
                // The page title is shown (the protocol's title visibility 1) on a toolbar of
                // that colour.
                customTabsBuilder.setShowTitle(true)
                customTabsBuilder.setToolbarColor(toolbarColor)
                // On opening, the tab slides in from the right while the app slides out to the
                // left. On closing, the platform's own slide animations move the two the other
                // way.
                customTabsBuilder.setStartAnimations(application, R.anim.slide_in_right, R.anim.slide_out_left)
                customTabsBuilder.setExitAnimations(application, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                // The resulting CustomTabsIntent is opened with launchUrl, and every URL opened
                // through it uses these toolbar and animation settings.
                return customTabsBuilder.build()
            }

            33 -> {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. If getSystemService
                // returns null, the cast to the non-null type below throws NullPointerException.
                val systemService = component.application().getSystemService("connectivity")
                return systemService as ConnectivityManager
            }

            34 -> return EventChannel()
            35 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val mapperSource = E_2(23)
                val mapper = C_2(mapperSource)
                val dorvoNexMapper = B_2(23)
                // The query helper is built from the first Apollo client lookup, a new E_2 and C_2
                // pair, and a B_2.
                val dorvoNexQueries = kotlin.reflect.jvm.internal.impl.load.kotlin.h(apolloClient,
                        mapper, dorvoNexMapper)
                val responseMapper = DorvoNexResponseMapper()
                val remoteApolloClient = component.apolloClientProvider.get() as ApolloClient
                // The remote data source receives the OkHttp builder, not a built client. Any
                // client it builds therefore carries the interceptors, authenticator and timeouts
                // from branch 15, but not the authorization interceptor that branch 5 adds to
                // Apollo.
                val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient.Builder
                // The same appConfigInteractorProvider is cast to AppConfigSource here and in
                // branch 55, but to AppConfigInteractor in branch 2. Its object has to satisfy
                // both types or one of those casts throws.
                val appConfigSource = component.appConfigInteractorProvider.get() as AppConfigSource
                val remoteDataSource = CardMachineRemoteDataSource(responseMapper, remoteApolloClient, okHttpClient, appConfigSource)
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepository
                return DorvoNexRepository(dorvoNexQueries, remoteDataSource, customersRepository)
            }

            36 -> {
                val selectionMapper = C_2(13)
                val filterSelectionStore = component.filterValuesDraftRepositoryProvider.get() as FilterSelectionStore
                // The filter values repository pairs a C_2 with the draft store, which is the type
                // branch 37 builds with no arguments.
                return FilterSelectionRepository(selectionMapper, filterSelectionStore)
            }

            37 -> return FilterSelectionStore()
            38 -> return InMemoryState()
            39 -> {
                // TimeUnit converts 60 minutes to 60 × 60 × 1000 = 3,600,000 milliseconds, the
                // single constructor argument. Branch 61 reads this object through
                // expiryPolicyProvider.
                val toMillis = TimeUnit.MINUTES.toMillis(60L)
                return ExpiryPolicy(toMillis)
            }

            40 -> {
                val configStore = component.configStoreProvider.get() as ConfigStore
                return GetAppConfigInteractor(configStore)
            }

            41 -> {
                val locationsRepository = component.locationsRepositoryProvider.get() as LocationsRepository
                return LocationsReader(locationsRepository)
            }

            42 -> {
                val filterRepository = FilterRepository()
                filterRepository.availableFilters = emptyList()
                // appliedFilters is assigned from availableFilters, so it must run after that
                // property is set. Both then hold the same empty list.
                filterRepository.appliedFilters = filterRepository.availableFilters
                return filterRepository
            }

            // This store and the ones that follow, through branch 50, take no constructor
            // arguments and are new on each call. Whether screens share them depends on how the
            // component holds these providers.
            43 -> return DorvoNexSelectionStore()
            44 -> return DorvoNexSearchStore()
            45 -> return OrderBasketStore()
            46 -> return OrderDetailsStore()
            47 -> return OrderAddressStore()
            48 -> return DorvoNexStatusStore()
            49 -> return DorvoNexDetailsStore()
            50 -> return QueuesCache()
            51 -> {
                // The service is obtained through the class's own getInstance() rather than
                // constructed here.
                val componentService = ComponentService.getInstance()
                return componentService
            }

            52 -> {
                val spendingCache = component.spendingCacheProvider.get() as SpendingCache
                // The reader wraps the spending cache taken from spendingCacheProvider, the same
                // provider that branches 21, 67 and 72 use.
                return SpendingCacheReader(spendingCache)
            }

            53 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val memberTypeMapper = z_2(23)
                val memberStatusMapper = y_2(26)
                val detailsTypeMapper = z_2(23)
                val detailsStatusMapper = y_2(26)
                val memberDetailsMapper = E_2(detailsTypeMapper, detailsStatusMapper)
                val resources = component.resources()
                // The member mapper and the invite mapper each get their own z_2 and y_2, built
                // with the same arguments, so no mapper instance is shared between them.
                val teamMemberMapper = TeamMemberMapper(memberTypeMapper,
                        memberStatusMapper, memberDetailsMapper, resources)
                val inviteTypeMapper = z_2(23)
                val inviteStatusMapper = y_2(26)
                val inviteMapper = E_2(inviteTypeMapper, inviteStatusMapper)
                val typeMapper = z_2(23)
                val teamsResources = component.resources()
                // Filter access comes from component.provideFilterInteractorGate(), which branch
                // 59 also uses.
                val getFiltersInteractor = component.provideFilterInteractorGate()
                return TeamsRepository(apolloClient, teamMemberMapper, inviteMapper, typeMapper, teamsResources,
                        getFiltersInteractor)
            }

            54 -> {
                // The expected size of 7 matches the seven keyed entries added below. In an
                // ImmutableMap, keys keep their insertion order and a repeated key is rejected
                // when the map is built.
                val builder = ImmutableMap.builderWithExpectedSize<String, SuspendAction<List<FilterConfig>>>(7)
                val dorvoNexResources = component.resources()
                val dorvoNexFilterItems = component.provideFilterFactory()
                // The keys are, in order: card_machine, PaymentsFilter, tap_device, teams,
                // terminal_order, terminal_return_filter and TransactionsFilter. Each is paired
                // with one factory.
                val withDorvoNex = builder.g("card_machine",
                        DorvoNexFilterFactory(dorvoNexResources, dorvoNexFilterItems))
                val paymentsDateResources = component.resources()
                val paymentsDateProvider = component.dateProviderProvider.get() as DateProvider
                val paymentsDateFilterBuilder = PaymentsDateFilterBuilder(paymentsDateResources,
                        paymentsDateProvider)
                val paymentsChoiceResources = component.resources()
                val paymentsChoiceFilterBuilder = ChoiceFilterBuilder(paymentsChoiceResources)
                val paymentsRangeResources = component.resources()
                val paymentsRangeFilterBuilder = RangeFilterBuilder(paymentsRangeResources)
                val paymentsLocationResources = component.resources()
                val getLocationsInteractor = component.provideLocationsInteractor()
                val paymentMethodMapper = component.mapper()
                val paymentMethodResources = component.resources()
                val paymentMethodRangeFilterBuilder = RangeFilterBuilder(paymentMethodResources)
                val paymentMethodFlags = com.google.mlkit.common.sdkinternal.b_2(10)
                // The payment-method builder combines component.mapper(), a RangeFilterBuilder of
                // its own and a flags object. It is nested inside the location builder rather than
                // passed to the payments factory directly.
                val paymentMethodFilterBuilder = PaymentMethodFilterBuilder(paymentMethodMapper, paymentMethodRangeFilterBuilder, paymentMethodFlags)
                val paymentsRepository = component.paymentsRepositoryProvider.get() as PaymentsRepository
                val paymentsLocationFilterBuilder = PaymentsLocationFilterBuilder(paymentsLocationResources,
                        getLocationsInteractor, paymentMethodFilterBuilder, paymentsRepository)
                val withPayments = withDorvoNex.g("PaymentsFilter",
                        PaymentsFilterFactory(paymentsDateFilterBuilder, paymentsChoiceFilterBuilder, paymentsRangeFilterBuilder, paymentsLocationFilterBuilder))
                // The tap-device, teams, terminal-order and terminal-return factories share one
                // shape: resources plus a fresh provideFilterFactory() result each, and nothing
                // else differs between them.
                val jalsaRenFilterItems = component.provideFilterFactory()
                val jalsaRenResources = component.resources()
                val withJalsaRen = withPayments.g("tap_device",
                        JalsaRenFilterFactory(jalsaRenResources, jalsaRenFilterItems))
                val teamsResources = component.resources()
                val teamsFilterItems = component.provideFilterFactory()
                val withTeams = withJalsaRen.g("teams",
                        TeamsFilterFactory(teamsResources, teamsFilterItems))
                val ixtaVelResources = component.resources()
                val ixtaVelFilterItems = component.provideFilterFactory()
                val withIxtaVel = withTeams.g("terminal_order",
                        IxtaVelFilterFactory(ixtaVelResources,
                                ixtaVelFilterItems))
                val solviTiaResources = component.resources()
                val solviTiaFilterItems = component.provideFilterFactory()
                val withSolviTia = withIxtaVel.g("terminal_return_filter",
                        SolviTiaFilterFactory(solviTiaResources,
                                solviTiaFilterItems))
                val transactionsFilterItems = component.provideFilterFactory()
                val transactionsDateResources = component.resources()
                val transactionsDateProvider = component.dateProviderProvider.get() as DateProvider
                val transactionsDateFilterBuilder = TransactionsDateFilterBuilder(transactionsDateResources,
                        transactionsDateProvider)
                val firstRangeResources = component.resources()
                val firstRangeFilterBuilder = RangeFilterBuilder(firstRangeResources)
                val secondRangeResources = component.resources()
                // Two separate RangeFilterBuilder instances from the same kind of resources fill
                // two positions of the transactions factory; the factory's parameter order decides
                // which range each one serves.
                val secondRangeFilterBuilder = RangeFilterBuilder(secondRangeResources)
                val transactionsChoiceResources = component.resources()
                val transactionsChoiceFilterBuilder = ChoiceFilterBuilder(transactionsChoiceResources)
                val dorvoNexFilterResources = component.resources()
                // The DorvoNex filter builder calls dorvoNexRepositoryProvider through a use case,
                // so constructing the filter map also requests the repository type from branch 35.
                val dorvoNexRepository = component.dorvoNexRepositoryProvider.get() as DorvoNexRepository
                val getPriveDexUseCase = GetPriveDexUseCase(dorvoNexRepository)
                val dorvoNexMapper = D_2(9)
                val dorvoNexFilterBuilder = DorvoNexFilterBuilder(dorvoNexFilterResources,
                        getPriveDexUseCase, dorvoNexMapper)
                val statusResources = component.resources()
                val statusFilterBuilder = ChoiceFilterBuilder(statusResources)
                val filterFactories = withSolviTia.g("TransactionsFilter",
                        TransactionsFilterFactory(transactionsFilterItems, transactionsDateFilterBuilder, firstRangeFilterBuilder,
                                secondRangeFilterBuilder, transactionsChoiceFilterBuilder, dorvoNexFilterBuilder, statusFilterBuilder)).a()
                val filterMapper = C_2(13)
                val filterConfig = ApplicationComponent.filterConfig(component)
                // The finished factories go to the fields repository together with a C_2 and the
                // filter config from the static ApplicationComponent.filterConfig.
                return FiltersRepository(filterFactories, filterMapper, filterConfig)
            }

            55 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val localeFormatter = component.localeFormatter()
                val dateMapper = y_2(23)
                val appConfigSource = component.appConfigInteractorProvider.get() as AppConfigSource
                val resources = component.resources()
                // The payment mapper reads the app-config provider cast to AppConfigSource, as
                // branch 35 does, alongside the locale formatter, a y_2 and resources.
                val paymentMapper = PaymentMapper(localeFormatter, dateMapper, appConfigSource, resources)
                val firstFilterRepository = component.filterRepositoryProvider.get() as FilterRepository
                // Three readers are built over separate filterRepositoryProvider lookups, with 0,
                // 2 and 1. They are passed to the combiner in that order, so its second parameter
                // gets 2 and its third gets 1. The readers share one repository only if the
                // provider is scoped.
                val firstFilterValues = FilterValueReader(firstFilterRepository, 0)
                val secondFilterRepository = component.filterRepositoryProvider.get() as FilterRepository
                val secondFilterValues = FilterValueReader(secondFilterRepository, 2)
                val thirdFilterRepository = component.filterRepositoryProvider.get() as FilterRepository
                val thirdFilterValues = FilterValueReader(thirdFilterRepository, 1)
                val paymentStatusMapper = PaymentStatusMapper()
                val filterCombiner = PaymentsFilterCombiner(firstFilterValues,
                        secondFilterValues, thirdFilterValues, paymentStatusMapper)
                val responseDateMapper = y_2(23)
                // DefaultConfig is passed as the page-mapper argument; it is the same object that
                // branch 25 returns.
                val pageMapper = DefaultConfig
                return PaymentsRepository(apolloClient, paymentMapper, filterCombiner, responseDateMapper, pageMapper)
            }

            56 -> {
                val application = component.application()
                return ApplicationStorage(application)
            }

            57 -> {
                // The router is given a set holding one new DeeplinkHandler, and each handler it
                // consults comes from that set.
                val handlers = ImmutableSet.of(DeeplinkHandler())
                return DeeplinkRouter(handlers)
            }

            58 -> return DorvoNexCache()
            59 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val orderMapper = y_2(20)
                val getFiltersInteractor = component.provideFilterInteractorGate()
                // The orders and returns repository shares provideFilterInteractorGate() with the
                // teams repository of branch 53.
                return OrdersReturnsRepository(apolloClient, orderMapper, getFiltersInteractor)
            }

            60 -> {
                component.dateProviderProvider.get() as DateProvider
                return DateRangeProvider()
            }

            61 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val expiryPolicy = component.expiryPolicyProvider.get() as ExpiryPolicy
                // The payment details repository receives the object read from
                // expiryPolicyProvider, the type branch 39 builds with 3,600,000 milliseconds.
                return PaymentDetailsRepository(apolloClient, expiryPolicy)
            }

            62 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val dateMapper = y_2(23)
                val resultMapper = mapper.InvoiceMapper(dateMapper)
                // Invoices are mapped through mapper.InvoiceMapper, which is built over its own
                // y_2.
                return BillingRepository(apolloClient, resultMapper)
            }

            63 -> {
                val spendingApi = ApplicationComponent.provideSpendingService(component)
                val questionFlags = com.google.mlkit.common.sdkinternal.b_2(6)
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                // Security questions use the spending API from the same static helper as branch
                // 21, together with a flags object and the dispatchers.
                return SecurityQuestionsRepository(spendingApi, questionFlags, dispatcherProvider)
            }

            64 -> {
                val dorvoNexRepository = component.dorvoNexRepositoryProvider.get() as DorvoNexRepository
                // This interactor, branch 35 and branch 54's DorvoNex filter all reach the
                // DorvoNex repository through the same dorvoNexRepositoryProvider.
                return GetPriveDexInteractor(dorvoNexRepository)
            }

            65 -> {
                return SelectedLocationStore()
            }

            66 -> {
                val paymentsRepository = component.paymentsRepositoryProvider.get() as PaymentsRepository
                return GetPaymentsInteractor(paymentsRepository)
            }

            67 -> {
                val spendingApi = ApplicationComponent.provideSpendingService(component)
                val spendingCache = component.spendingCacheProvider.get() as SpendingCache
                val cardStatusMapper = SpendingCardStatusMapper()
                val statusRepository = component.spendingRepositoryProvider.get() as SpendingRepository
                val spendingStatusSource = SpendingStatusSource(statusRepository, 0)
                val flagRepository = component.spendingRepositoryProvider.get() as SpendingRepository
                val spendingFlagSource = SpendingFlagSource(flagRepository, 0)
                // The card repository combines the spending API and cache with two wrappers over
                // separate spendingRepositoryProvider lookups, both built with 0, whereas branch 3
                // builds its flag source with 1.
                return SpendingCardsRepository(spendingApi, spendingCache, cardStatusMapper, spendingStatusSource, spendingFlagSource)
            }

            68 -> return QrCodeCache()
            69 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepository
                // The QR code repository shares customersRepositoryProvider with branches 3, 27,
                // 30 and 35.
                return QrCodeRepository(apolloClient, customersRepository)
            }

            70 -> {
                return FilterPreferences()
            }

            71 -> {
                component.dateRangeCollaboratorProvider.get() as DateRangeCollaborator
                return DateRangeFilterRepository()
            }

            72 -> {
                val spendingApi = ApplicationComponent.provideSpendingService(component)
                com.google.mlkit.common.sdkinternal.b_2(false)
                y_2(23)
                val statementMapper = SpendingStatementMapper()
                // Statements read through the spending API with their own statement mapper and the
                // cache from spendingCacheProvider.
                return SpendingStatementsRepository(spendingApi, statementMapper, component.spendingCacheProvider.get() as SpendingCache)
            }

            73 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val typeMapper = z_2(23)
                val permissionMapper = A_2(26)
                // Built like branch 18, from an Apollo client and a new z_2, with an A_2 added as
                // a third argument.
                return TeamPermissionsSource(apolloClient, typeMapper, permissionMapper)
            }

            74 -> {
                return AppStateHolder()
            }

            75 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val detailsFlags = com.google.mlkit.common.sdkinternal.b_2(9)
                // The details repository takes an Apollo client and a flags object built on each
                // call.
                return DorvoNexDetailsRepository(apolloClient, detailsFlags)
            }

            76 -> {
                val apolloClient = component.apolloClientProvider.get() as ApolloClient
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                // The payment actions repository takes only an Apollo client and the dispatchers.
                return PaymentActionsRepository(apolloClient, dispatcherProvider)
            }
        }
        // This throw is reached only when providerId matches none of 0 through 76, since every
        // branch returns. The id becomes the error's message, so a wiring mistake reports which
        // number was requested.
        throw AssertionError(providerId)
    }
}
