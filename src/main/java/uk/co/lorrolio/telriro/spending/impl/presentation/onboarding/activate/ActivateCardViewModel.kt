/*
 * Holds the state and navigation for the card activation flow, shared by the landing, details and
 * success screens. fetchToken uses one cached one-time token to build the widget URL and the
 * callback URL in state. When the widget loads, the loading flag is cleared. When the callback URL
 * reaches SuccessUrlListener, onActivateComplete decides the outcome from the cached activation
 * status. Every button press and outcome is sent as a NavigationEvent through eventSource, and the
 * bind functions relay these events to the screens.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import app.card.activation.ActivationStatuses.ActivationError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.presets.OnceValue
import spending.wiring.SpendingRepositoryHost as SpendingStateInteractor
import spending.wiring.SpendingRepositoryHolder as GetCachedSpendingStateEntityInteractor
import com.altalix.analytics.AnalyticsTracker as Tracker
import kotlinx.coroutines.launch
import labels.AnalyticsInteractor
import app.navigation4.ActivationComplete
import app.navigation4.ActivationFailed
import app.navigation4.BackNavigation
import app.navigation4.ExitNavigation
import app.navigation4.GoToSendOtpScreen
import app.navigation4.NavigationEvent
import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import app.analytics.events.SpendingClick
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.spending.api.TokenScreen
import app.payment.model.UserTokenEntity
import app.ui.labels.LabelMapper
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl

/**
 * Both secondary constructors seed state with a non-null value. So the ?.copy updates below are
 * skipped only when this constructor is given a LiveData that holds null.
 */
class ActivateCardViewModel constructor(

    // BEGIN -- Dependencies

    private val getCachedSpendingStateEntityInteractor: GetCachedSpendingStateEntityInteractor,

    private val spendingStateInteractor: SpendingStateInteractor,

    private val analyticsInteractor: AnalyticsInteractor,

    val tracker: Tracker,

    // END

    val state: MutableLiveData<ActivateCardState>,

    val eventSource: SingleUpdateLiveData<NavigationEvent>,

) : ViewModel() {

    /**
     * The DI root's form: the shared spending repository (its cached state), card activation over
     * it, the labels for the widget URL and the tracker; starts loading with empty data.
     */
    constructor(
        spendingRepository: SpendingRepositoryImpl,
        spendingStateInteractor: SpendingStateInteractor,
        labels: LabelMapper,
        tracker: Tracker,
    ) : this(
        GetCachedSpendingStateEntityInteractor(spendingRepository.cacheRepository),
        spendingStateInteractor,
        AnalyticsInteractor(labels.resources),
        tracker,
        MutableLiveData(ActivateCardState(true, "", "", null)),
        SingleUpdateLiveData(),
    )

    /**
     * The form with the cached-state holder itself (it stood in ActivateCardViewModel.2.kt): the
     * activation interactor and the labels are declared nullable there but are read on every
     * fetch, so both must be given; starts loading with empty data.
     */
    constructor(
        getCachedSpendingStateEntityInteractor: GetCachedSpendingStateEntityInteractor,
        spendingStateInteractor: SpendingStateInteractor?,
        analyticsInteractor: LabelMapper?,
        tracker: Tracker,
    ) : this(
        getCachedSpendingStateEntityInteractor,
        spendingStateInteractor!!,
        AnalyticsInteractor(analyticsInteractor!!.resources),
        tracker,
        MutableLiveData(ActivateCardState(true, "", "", null)),
        SingleUpdateLiveData(),
    )

    // BEGIN -- API

    fun fetchToken() {
        viewModelScope.launch {
            // Sets loading again, so a repeated fetch shows loading until onWidgetLoaded clears
            // it.
            state.value = state.value?.copy(isLoading = true)

            // Takes the first cached one-time token and removes it from the cache
            val tokenCache = spendingStateInteractor.spendingRepository.tokenCache
            val tokens = tokenCache.oneTimeTokens
            // Uses the first token and writes back the rest. With cached tokens [A, B], A is used
            // and [B] is stored, so each token is spent once. An empty cache gives an error result
            // instead.
            val token = tokens.firstOrNull()
            val tokenResponse = if (token == null) {
                Results.error(Exception("could not retrieve a one time token"))
            } else {
                tokenCache.oneTimeTokens = tokens - token
                Results.success(token)
            }
            // On success, state gets the widget URL. On failure, state stores the error and stops
            // loading.
            when (tokenResponse) {
                is SuccessResult -> onActivateCardOneTimeTokenSuccess(tokenResponse.data)
                is ErrorResult -> showFetchTokenError(tokenResponse.error)
            }
        }
    }

    private fun showFetchTokenError(
        error: Throwable,
    ) {
        // Loading is cleared here because no widget will load to clear it.
        state.value = state.value?.copy(
            isLoading = false,
            error = OnceValue(
                mutableValue = error,
            )
        )
    }

    private fun onActivateCardOneTimeTokenSuccess(
        response: UserTokenEntity
    ) {
        // The five token fields fill the URL template's placeholders in order. isLoading stays
        // true until the widget calls onWidgetLoaded. callbackUrl is also kept as successUrl,
        // which SuccessUrlListener compares with each loaded URL.
        state.value = state.value?.copy(
            activateCardData = analyticsInteractor.resources.getString(
                R.string.spending_activate_card_url,
                response.token,
                response.applicationId,
                response.userId,
                response.cardToken,
                response.callbackUrl,
            ),
            successUrl = response.callbackUrl
        )
    }

    fun onActivateComplete() {
        viewModelScope.launch {
            // Reads whatever activation status the cache holds at this moment; this call does not
            // refresh it.
            val activation = getCachedSpendingStateEntityInteractor().activation
            eventSource.postValue(
                when {
                    // No status, or an error marked as not recoverable, means failure. Any other
                    // status, including a recoverable error, counts as complete.
                    activation == null -> ActivationFailed()
                    (activation is ActivationError && !activation.isRecoverable) -> ActivationFailed()
                    else -> ActivationComplete
                }
            )
        }
    }

    fun onBackClicked() {
        // setValue delivers at once and must run on the main thread, unlike the postValue calls
        // used inside coroutines here.
        eventSource.setValue(BackNavigation)
    }

    fun onWidgetLoaded() {
        // postValue applies the change later on the main thread, but the copy is built from the
        // value read now.
        state.postValue(
            state.value
                ?.copy(
                    isLoading = false,
                )
        )
    }

    fun onExit() {
        // Called by both the landing screen's and the success screen's exit actions.
        eventSource.setValue(ExitNavigation)
    }

    fun onActivationSuccessContinue() {
        tracker.trackClick(SpendingClick(TrackingAction.SPENDING_CLICKED_ACTIVATE_CONTINUE))
        // Emits ActivationComplete directly, without checking the cached activation status as
        // onActivateComplete does.
        eventSource.postValue(ActivationComplete)
    }

    fun onActivateClicked() {
        tracker.trackClick(SpendingClick(TrackingAction.SPENDING_CLICKED_ACTIVATE))
        // TokenScreen.ACTIVATE tells the send-OTP screen that it was opened for card activation.
        eventSource.setValue(GoToSendOtpScreen(screen = TokenScreen.ACTIVATE))
    }

    // END
}
