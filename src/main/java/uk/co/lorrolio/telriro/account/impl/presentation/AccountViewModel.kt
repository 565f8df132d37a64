/*
 * Holds the account screen's state in a StateDelegate. The state can be read and replaced through
 * the state property or setState, and the screen observes it as stateLiveData. One-shot
 * AccountAction events, such as DeeplinkEvent and WebPageEvent, go out through eventChannel.
 * Failures pass through handleError, which logs the error, clears loading and records a failed
 * performance trace. When the customer changes, trackCustomerChanged reports it to crashlytics,
 * analytics and the feature flag service, and most of that reporting depends on a cached user
 * being available.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.AssignedCustomer
import app.analytics.events.ClickedSwitchAccounts
import android.content.res.Resources
import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import com.google.android.gms.measurement.internal.B_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.AppConfig
import app.contentcard.ContentCardFactory
import app.dorvonex.data.CustomerEntity
import delegate.StateDelegate
import dispatchers.DispatcherProvider
import app.presets.OnceValue
import app.featureflags.FeatureFlags
import logging.Logger
import tracking.trackCustomerDetails
import tracking.trackProperty
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData as SingleEventLiveData
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.account.SelectCustomerInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor

class AccountViewModel(
    internal val accountInteractor: CustomerLoader,
    internal val accountDetailsInteractor: SelectCustomerInteractor,
    private val crashlytics: FirebaseCrashlytics,
    private val tracker: AnalyticsTracker,
    internal val dispatchers: DispatcherProvider,
    internal val userRepository: UserInteractorImpl,
    private val observeAppConfigInteractor: AppConfigFlowProvider,
    internal val locationsInteractor: HasMultipleLocationsInteractor,
    internal val logoutInteractor: LogoutInteractorImpl,
    internal val navigator: ContentCardFactory,
    private val featureFlagManager: FeatureFlags,
    internal val analyticsLogger: E1_2,
    internal val appConfig: AppConfig,
    properties: B_2,
    internal val performanceLogger: E1_2,
    internal val resources: Resources,
) : ViewModel() {

    /**
     * The initial AccountState is built from positional arguments, so a reordered AccountState
     * constructor would silently swap fields of the same type.
     */
    private val stateDelegate = StateDelegate(
        AccountState(true, false, "", "", false, null, false, false, false, false, "", "", null, "", null, false),
    )
    /**
     * Reads and writes go through stateDelegate, the same object whose liveData is exposed below,
     * so they work on the state the screen observes.
     */
    var state: AccountState by stateDelegate
    val stateLiveData: U_2<AccountState> = stateDelegate.liveData

    /** The tracker, under the name the screen's handlers use. */
    internal val analyticsTracker: AnalyticsTracker get() = tracker

    /** The app-config source, under the name startPresenting uses. */
    internal val appConfigInteractor: AppConfigFlowProvider get() = observeAppConfigInteractor

    /** Replaces the whole state (the form the screen's handlers call). */
    internal fun setState(newState: AccountState) {
        state = newState
    }
    /**
     * Carries AccountAction values, such as DeeplinkEvent and WebPageEvent, to the screen.
     */
    val eventChannel: SingleEventLiveData<AccountAction> = SingleEventLiveData()
    internal val appVersion = "3.26.1"
    private val buildNumber = 182

    /**
     * Only hides the customer picker and leaves every other field as it was.
     */
    fun resetState() {
        state = state.copy(
            showCustomerPicker = false,
        )
    }

    /**
     * Steps run in order: log the error, stop loading and store the error wrapped in OnceValue,
     * then pass the Account trace to C6_2.b with Success set to "false".
     */
    internal fun handleError(error: Throwable) {
        Logger.logError(error)
        state = state.copy(
            isLoading = false,
            error = OnceValue(error),
        )
        C6_2.b(
            performanceLogger,
            PerformanceTrace.Account,
            mapOf(PerformanceAttribute.Success to false.toString()),
        )
    }

    /**
     * Sets the crashlytics customerId key first, whatever follows. The switch-accounts event is
     * sent only when the customer has a registered name. The remaining calls run only when
     * getCachedUser yields a user; without one, no customer details, AssignedCustomer event or
     * identify call happen.
     */
    internal suspend fun trackCustomerChanged(customer: CustomerEntity) {
        crashlytics.setCustomKey("customerId", customer.id)
        val customerName = customer.legalInformation?.registeredName
        if (customerName != null) {
            tracker.trackProperty(
                ClickedSwitchAccounts(accountName = customerName),
            )
        }
        userRepository.getCachedUser().getOrNull()?.let { user ->
            tracker.trackCustomerDetails(
                customerId = customer.id,
                userId = user.contactId,
                marketId = customer.marketId,
            )
            tracker.track(
                AssignedCustomer(customerId = customer.id),
            )
            val buildVersion = "$appVersion.$buildNumber"
            featureFlagManager.identify(user.contactId, customer.id, customer.marketId, buildVersion)
        }
    }

    /** The DI root refers to the companion when it builds this view model. */
    companion object
}
