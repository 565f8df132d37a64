/*
 * Drives the welcome and sign-in screen through a LiveData state that starts at Loading and a
 * separate errorEvent stream for error dialogs. Sign-in clicks, preloading and login-error
 * handling first act on the calling thread and then launch a block object on viewModelScope. Each
 * block receives this view model and so can reach its internal interactors, tracker and
 * mutableState. Login failures are mapped to pairs of string resources and tracked as error
 * screens before being posted. loadFeatureFlags identifies the customer to the feature-flag
 * manager, keeping its retry counter in a field.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import app.dorvonex.data.CustomerContactEntity
import app.analytics.events.SelectedSignInEvent
import app.analytics.events.SignInModalErrorScreen
import failure.LoginFailure
import app.featureflags.FeatureFlags
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.Logger
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.login.domain.LoginInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginState as State
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserStartInteractorImpl
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor
import uk.co.lorrolio.telriro.domain.interactor.invites.SearchInvitesInteractor

class WelcomeViewModel(
        internal val loginInteractor: LoginInteractorImpl,
        internal val userInteractor: UserStartInteractorImpl,
        internal val aggregatorInteractor: GetCustomerContactEntityInteractor,
        private val featureFlagManager: FeatureFlags,
        internal val tracker: AnalyticsTracker,
        private val resources: Resources,
        internal val invitesInteractor: SearchInvitesInteractor,
        internal val logoutInteractor: LogoutInteractorImpl,
        private val performanceTracer: E1_2,
        ) : ViewModel() {

    private val appVersion = "3.26.1"
    private val versionCode = 182
    val errorEvent = SingleUpdateLiveData<LoginEvent>()
    /**
     * Starts at Loading, so observers see a loading state before any block publishes one.
     */
    internal val mutableState = MutableLiveData<State>(Loading)
    val state: LiveData<State> = mutableState
    /**
     * Shared across calls to loadFeatureFlags and set back to 0 on success and on giving up, so
     * each new call starts with a full set of attempts.
     */
    private var retryCount = 0

    fun onSignInClick(context: Context) {
        // Set before the block is launched, so the UI switches to PrepareLoginPage at once rather
        // than after the coroutine starts.
        mutableState.value = PrepareLoginPage
        tracker.trackEvent(SelectedSignInEvent.EVENT)
        viewModelScope.launch { onSignInClickJob(context) }
    }

    fun preloadData() {
        C6_2.a(performanceTracer, PerformanceTrace.Login, null, 6)
        viewModelScope.launch { preloadDataJob() }
    }

    internal fun handleLoginError(error: LoginFailure) {
        val viewModel = this
        mutableState.value = Loading
        // The launched block runs after this method returns, so the error handling below happens
        // before it.
        viewModelScope.launch { viewModel.handleLoginErrorJob()}
        val showError = viewModel.mapLoginFailureToShowError(error)
        // Only Cancelled maps to null, so a cancelled sign-in records no error screen and posts no
        // event, but it still reaches the performance call below.
        if (showError != null) {
            val resources = viewModel.resources
            val title = resources.getString(showError.titleResId)
            val message = resources.getString(showError.messageResId)
            viewModel.tracker.trackScreen(SignInModalErrorScreen(title, message))
            viewModel.errorEvent.value = showError
        }
        // Runs for every failure, including Cancelled, reporting success=false with "error" as the
        // redirection.
        viewModel.trackLoginPerformance("error", success = false)
    }

    // Retries twice before rethrowing the last failure
    fun loadFeatureFlags(customerContact: CustomerContactEntity) {
        try {
            featureFlagManager.identify2(customerContact.contactId, customerContact.customerId, customerContact.marketId.id, "$appVersion.$versionCode")
                .get(2000L, TimeUnit.MILLISECONDS)
            retryCount = 0
        }
        catch (ex: Throwable) {
            Logger.error(ex)
            retryCount ++
            if (retryCount > 2 ) {
                Logger.info("(WelcomeViewModel) Feature flag failed $retryCount times, logging out user")
                retryCount = 0
                throw ex
            }
            Logger.info("(WelcomeViewModel) Retrying loading feature flag, attempt: $retryCount")
            // Recursion keeps every attempt on the caller's thread, one after another.
            loadFeatureFlags(customerContact)
        }
    }

    private fun mapLoginFailureToShowError(error: LoginFailure): ShowError? =
            when (error) {
                LoginFailure.NoBrowser -> { ShowError(R.string.login_welcome_error_heading_no_browser, R.string.login_welcome_error_body_no_browser) }
                LoginFailure.NoInternet -> { ShowError(R.string.login_welcome_error_heading_no_internet, R.string.login_welcome_error_body_no_internet) }
                LoginFailure.EmptyCustomers -> { ShowError(R.string.error_empty_customers, R.string.error_empty_customer_description) }
                LoginFailure.GenericFailure -> { ShowError(R.string.login_welcome_error_generic, R.string.login_welcome_error_sign_in) }
                LoginFailure.Cancelled -> null
            }

    /** The sign-in button of the landing page (LoginRoute). */
    internal fun login(activity: Context) = onSignInClick(activity)

    /**
     * Builds a block with this view model and the context, then invokes it as a function.
     */
    private suspend fun onSignInClickJob(context: Context) = SignInClickBlock(this, context)()

    private suspend fun preloadDataJob() = PreloadDataBlock(this)()

    private suspend fun handleLoginErrorJob() = LogoutOnLoginErrorBlock(this)()

    internal fun trackLoginPerformance(screenRedirection: String, success: Boolean) {
        // Sends the success flag as a string together with the redirection name as the Login trace
        // attributes.
        C6_2.b(performanceTracer, PerformanceTrace.Login, mapOf(
                PerformanceAttribute.Success to success.toString(),
                PerformanceAttribute.ScreenRedirection to screenRedirection), null, 4)
    }
}
