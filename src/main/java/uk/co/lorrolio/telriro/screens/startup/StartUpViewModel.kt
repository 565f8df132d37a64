package uk.co.lorrolio.telriro.screens.startup

import accessibility.AccessibilitySettingsReporter
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import dispatchers.DispatcherProvider
import app.analytics.events.AppLaunchedEvent
import app.analytics.events.LaunchedAppEvent
import app.featureflags.FeatureFlags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import logging2.Logger2 as Logger
import app.security.IntentValidator
import app.security.checkIntentForTokenCredentials
import tracking.trackTiming
import app.presets.OnceValue
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserStartInteractorImpl
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceMetric
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.coreentity.extensions.foldSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectedCustomerTransform
import uk.co.lorrolio.telriro.domain.FeatureFlagAnalytics
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor
import uk.co.lorrolio.telriro.domain.interactor.invites.SearchInvitesInteractor
import uk.co.lorrolio.telriro.domain.interactor.splash.IsUserLoggedInInteractor

/**
 * Chooses the first screen (invites, maintenance, login or home) and records startup timings on
 * each navigation.
 */
class StartUpViewModel(
    internal val splashInteractor: IsUserLoggedInInteractor,
    private val aggregatorInteractor: GetCustomerContactEntityInteractor,
    private val featureFlagManager: FeatureFlags,
    private val sessionInteractor: FeatureFlagAnalytics,
    private val logoutInteractor: LogoutInteractorImpl,
    private val metrics: StartupMetrics,
    private val intentValidator: IntentValidator,
    private val userInteractor: UserStartInteractorImpl,
    internal val networkStatus: NetworkStateLiveData,
    private val invitesInteractor: SearchInvitesInteractor,
    private val tracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
    customerLoader: CustomerLoader,
) : ViewModel() {

    /**
     * OnceValue makes each destination a one-time event; null until the first navigation.
     */
    private val destinationState = MutableStateFlow<OnceValue<StartupScreenBase>?>(null)
    val destinationFlow = destinationState.asStateFlow()

    /**
     * Starts true; set false when a destination is emitted.
     */
    private val loadingState = MutableStateFlow(true)
    val loadingFlow = loadingState.asStateFlow()

    internal var preloadJob: Job? = null
    /**
     * Set to null by the observer itself once connected, and recreated in preloadData.
     */
    internal var networkObserver: NetworkObserver? = NetworkObserver(this)
    private var destination: StartupScreenBase? = null
    private var navigationAttempts: Int = 0

    private val customersRepository = customerLoader.customersRepository
    /**
     * Emits whether the selected customer is a sandbox one.
     */
    val selectedCustomerFlow: Flow<Boolean> =
        customersRepository.getCustomersFlow()
            .transformLatest(SelectedCustomerTransform(null, customersRepository))
            .map { it.isSandbox }


    init {
        Logger.info("StartupViewModel initiated")
        tracker.track(AppLaunchedEvent.instance)
        C6_2.a(metrics.performanceTracker, PerformanceTrace.Startup, null, 6)
        // Restarts the timer here, replacing the value taken when metrics was built.
        metrics.startMillis = metrics.clock.millis()
    }

    // The names MainActivity and its flow collector read the start-up state by.

    /** The splash's loading flag: true until the first destination is chosen. */
    val uiState: StateFlow<Boolean>
        get() = loadingFlow

    /** Each chosen destination, as a one-time event. */
    val navigationEvents: StateFlow<OnceValue<StartupScreenBase>?>
        get() = destinationFlow

    /** Whether the selected customer is a sandbox one (the warning banner shows). */
    val sandboxMode: Flow<Boolean>
        get() = selectedCustomerFlow

    /** The destination navigated to last; null before the first navigation. */
    val currentScreen: StartupScreenBase?
        get() = destination

    /** Reported to analytics on each resume, once per change. */
    val accessibilitySettings = AccessibilitySettingsReporter(tracker)

    fun showScreen(screen: StartupScreenBase) = navigate(screen)

    /**
     * The app is available (not under maintenance): the first screen is chosen now. The restart
     * after an automatic log-out (AuthorizationInterceptorImpl's "intent_user_logged_out") goes
     * through StartNavigation, which logs the user out; any other start keeps the invite and
     * preload flow.
     */
    fun onAppInitialised(intent: Intent?) {
        if (intent?.getBooleanExtra("intent_user_logged_out", false) == true) {
            // The extra is taken off the activity's intent, so the next resume (which checks
            // maintenance and lands here again) starts normally instead of logging out again.
            val restart = Intent(intent)
            intent.removeExtra("intent_user_logged_out")
            viewModelScope.launch(dispatcherProvider.main()) { StartNavigation(this@StartUpViewModel, restart)() }
        } else if (state is LoggedIn) {
            // A resume of a signed-in user: StartNavigation keeps them where they are unless a new
            // intent has to be forwarded.
            viewModelScope.launch(dispatcherProvider.main()) { StartNavigation(this@StartUpViewModel, intent)() }
        } else {
            startNavigation(intent)
        }
    }

    /** The destination navigated to last, as StartNavigation reads it. */
    internal val state: StartupScreenBase?
        get() = destination

    /** The intent validator, under the name StartNavigation asks it by. */
    internal val intentChecker: IntentValidator
        get() = intentValidator

    /** Logs the user out, then shows the sign-in screen (LogoutUser). */
    internal fun logoutUser() {
        viewModelScope.launch(dispatcherProvider.main()) { LogoutUser(this@StartUpViewModel)() }
    }

    /** The logout the start-up steps run when a signed-in session can't be resumed. */
    internal val logoutUseCase: LogoutInteractorImpl get() = logoutInteractor

    /** Moves the start-up flow to [screen], as [navigate] does. */
    internal fun updateState(screen: StartupScreenBase) = navigate(screen)

    fun startNavigation(intent: Intent?) {
        // A token from the intent means a deep-link invite search; otherwise all invites are
        // checked.
        viewModelScope.launch(dispatcherProvider.main()) {
            // Check if the intent is valid and get the token back
            intentValidator.checkIntentForTokenCredentials(intent)?.let { token ->
                // For valid intents we search for the invite
                Logger.debug("Deep link navigation is attempted")
                searchForInvite(token, intent)
            } ?: run {
                // For links which are flagged as not valid we search for any pending invite
                searchAllInvites(intent)
            }
        }
    }

    internal suspend fun searchAllInvites(intent: Intent?) {
        // An error while listing invites falls back to the normal preload.
        invitesInteractor.inviteRepo.getAllInvites()
            .onSuccess(InviteSearchCallback(this, intent))
            .onError { preloadData(intent) }
    }

    internal suspend fun searchForInvite(token: String?, intent: Intent?) {
        // A null token is searched as an empty string. Known errors go to their invite screens;
        // any other error falls back to preload.
        invitesInteractor.searchInvite(token ?: "").onError { ex ->
            when (ex) {
                is InvitesRepositoryImpl.InviteNotFound -> navigate(destination = InviteNotFound)
                is SearchInvitesInteractor.InviteIsNotPendingException -> navigate(
                    destination = InviteNotPending(ex.status, ex.customerName),
                )

                is SearchInvitesInteractor.WrongAccountException -> navigate(destination = InviteWrongAccount)
                else -> preloadData(intent)
            }
        }.mapSuccessSuspend {
            // This path skips navigate(): only initialDataMs is recorded and destination is not
            // stored.
            metrics.initialDataMs = metrics.clock.millis() - metrics.startMillis
            destinationState.value = OnceValue(HomeDestination(intent = intent))
            loadingState.value = false
        }
    }

    internal fun preloadData(intent: Intent?) {
        preloadJob?.cancel()
        preloadJob = viewModelScope.launch(dispatcherProvider.main()) {
            // recordFeatureFlagDuration measures from this point.
            metrics.featureFlagStartMs = metrics.clock.millis()
            try {
                featureFlagManager.load(sessionInteractor.getAnalyticsTraits())
                metrics.recordFeatureFlagDuration()
                // The kill switch is checked before any user loading.
                if (featureFlagManager.isKillSwitchEnabled()) {
                    // The app is disabled, so navigate to maintenance.
                    navigate(destination = Maintenance)
                } else {
                    val user = userInteractor.getUser()
                    // A preload cancelled by a later one ends here instead of navigating: the calls
                    // above and below turn a cancellation into a null user or a false result.
                    ensureActive()
                    if (user != null) {
                        // A contact with an id means the stored user is already activated, so the
                        // preload is skipped; an error counts as no contact.
                        if (aggregatorInteractor.getContactDetails().foldSuspend(
                            success = { it },
                            error = { null })?.id != null) {
                            // Loaded user and activated from memory.
                            navigate(destination = HomeDestination(intent))
                            return@launch
                        }

                        // False covers failures such as no network or no authentication, which
                        // lead to login.
                        val success = userInteractor.preloadUserData()
                        ensureActive()
                        if (success) {
                            // Loaded user, regardless of the activation status
                            navigate(destination = HomeDestination(intent))
                        } else {
                            // Failed to load user, e.g. no network, not authenticated.
                            navigate(destination = Login)
                        }
                    } else {
                        // Failed to load user
                        navigate(destination = Login)
                    }
                }
            } catch (exception: CancellationException) {
                // Launched job was cancelled, log stack trace
                exception.printStackTrace()
            }
        }

        // Reuse the current observer or make a new one; LiveData ignores the same instance being
        // added again with observeForever.
        val networkObserver = this.networkObserver ?: run {
            NetworkObserver(this).also {
                this.networkObserver = it
            }
        }
        // observeForever is not tied to a lifecycle; the observer removes itself once connected.
        networkStatus.observeForever(networkObserver)
    }

    override fun onCleared() {
        networkObserver?.let { networkStatus.removeObserver(it) }
        super.onCleared()
    }

    fun navigate(destination: StartupScreenBase) {
        // Name used for the trace attribute, analytics flow and logs.
        val currentOrder = destinationName(destination)
        metrics.performanceTracker.k(
            PerformanceTrace.Startup,
            mapOf(PerformanceAttribute.ScreenRedirection to currentOrder),
        )

        metrics.screen = currentOrder

        // Time since startMillis; e.g. start 1000, now 3400 gives 2400.
        val totalMs = metrics.clock.millis() - metrics.startMillis
        metrics.tracker.trackTiming(
            LaunchedAppEvent(
                initialDataMs = metrics.initialDataMs ?: 0L,
                featureFlagMs = metrics.featureFlagMs ?: 0L,
                totalMs = totalMs,
                flow = metrics.screen,
            ),
        )

        C6_2.b(
            metrics.performanceTracker,
            PerformanceTrace.Startup,
            null,
            mapOf(
                PerformanceMetric.InitialData to (metrics.initialDataMs ?: 0L),
                PerformanceMetric.FeatureFlag to (metrics.featureFlagMs ?: 0L),
            ),
            2,
        )

        Logger.debug("StartUp time - initialDataMs: ${metrics.initialDataMs}")
        Logger.debug("StartUp time - featureFlagMs: ${metrics.featureFlagMs}")
        Logger.debug("StartUp time - totalMs: $totalMs")
        Logger.debug("StartUp time - flow: ${metrics.screen}")

        Logger.info("Navigating to ${destinationName(destination)}")
        this.destination = destination
        destinationState.value = OnceValue(destination)
        // Every navigation ends the loading state.
        loadingState.value = false
    }

    companion object {
        /**
         * Launches logout in the given view model's scope on main.
         */
        fun logoutUser(viewModel: StartUpViewModel) {
            Logger.info("Logging out the user")
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main()) {
                viewModel.logoutInteractor.logout()
            }
        }

        /**
         * Every StartupScreenBase subtype needs a branch here for this when to compile.
         */
        private fun destinationName(destination: StartupScreenBase) = when (destination) {
            is HomeDestination -> "home"
            is Maintenance -> "maintenance"
            Login -> "login"
            NoNetwork -> "noNetwork"
            is InviteAnswer -> "invite_answer"
            InviteNotFound -> "invite_not_found"
            InviteWrongAccount -> "invite_wrong_account"
            is InviteNotPending -> "invite_not_pending"
        }
    }
}
