package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.navigation4.ActivateDestination
import app.navigation4.ViewDetailsDestination
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.spending.api.TokenScreen
import usecase.ResendOtpUseCase
import usecase.ValidateOtpUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.fetchMaskedPhoneNumber as loadMaskedPhoneNumber

@HiltViewModel
class OtpValidateViewModel @Inject constructor(
    private val validateOtpUseCase: ValidateOtpUseCase,
    internal val resendOtpUseCase: ResendOtpUseCase,
    private val onValidateFailure: ValidateOtpUseCase,
    private val onResendFailure: ResendOtpUseCase,
    private val otpRepository: OtpRepository,
    internal val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * The DI root's form: the request and the check for the one-time token (variant 0), then the
     * request of the cached card user and the check for the card details' token (variant 1); the
     * repository is the one behind them.
     */
    constructor(
        sendOtpUseCase: ResendOtpUseCase,
        validateOtpUseCase: ValidateOtpUseCase,
        maskedPhoneNumberUseCase: ResendOtpUseCase,
        viewDetailsOtpUseCase: ValidateOtpUseCase,
        @Suppress("UNUSED_PARAMETER") errorMapper: OtpErrorMapper,
        tracker: AnalyticsTracker
    ) : this(
        validateOtpUseCase, sendOtpUseCase, viewDetailsOtpUseCase, maskedPhoneNumberUseCase,
        sendOtpUseCase.repository, tracker
    )

    /**
     * Picks the destination after a successful validation. Callers must set it before a code is
     * entered.
     */
    internal var screen: TokenScreen = TokenScreen.VIEW_DETAILS

    /**
     * Starts non-null so the screen can render at once.
     */
    internal val mutableState = MutableLiveData<OtpState?>(
        OtpState(
            isLoading = false,
            maskedPhoneNumber = "",
            error = null,
            hasResentCode = false,
            otpStatus = OtpStatus.NONE
        )
    )

    val state: MutableLiveData<OtpState?> = mutableState

    fun navigateUp() = onValidateBackClick()

    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) { }

    /**
     * The getter builds a new lambda on every read.
     */
    val onResendClick: () -> Unit get() = {
        mutableState.value = mutableState.value?.copy(isLoading = true)
        val action = { seconds: Int ->
            mutableState.value = mutableState.value?.copy(
                isLoading = false,
                error = null,
                hasResentCode = true
            )
        }
        resendOtpUseCase.invoke(
            action = action,
            onError = { error ->
                setError(error)
            },
            tracker = tracker,
            otpType = MfaOtpType.TRANSFER_v1
        )
        tracker.spendingMfaEvent(SpendEvtMfaResendOTP)
    }

    val onCodeChanged: (String) -> Unit get() = { code ->
        if (code.length != Constants.OTP_LENGTH) {
            mutableState.value =
                mutableState.value?.copy(
                    otpStatus = OtpStatus.NONE
                )
        } else {
            mutableState.value = mutableState.value?.copy(isLoading = true)
            // On success only navigate() runs, so isLoading stays true.
            // The card details' code is checked against their own access token.
            (if (screen == TokenScreen.VIEW_DETAILS) onValidateFailure else validateOtpUseCase).invoke(
                code = code,
                action = {
                    navigate()
                },
                onError = { error ->

                    when (error) {
                        is OtpRequestLimitReachedException -> {
                            // Limit and invalid-code failures go to otpStatus and keep error null.
                            // Every other failure goes through setError.
                            mutableState.value =
                                mutableState.value?.copy(
                                    isLoading = false,
                                    otpStatus = OtpStatus.LIMIT_REACHED
                                )
                        }
                        is InvalidOtpException -> {
                            mutableState.value =
                                mutableState.value?.copy(
                                    isLoading = false,
                                    otpStatus = OtpStatus.INVALID
                                )
                        }
                        else -> {
                            setError(error)
                        }
                    }
                },
                tracker = tracker,
                otpType = MfaOtpType.TRANSFER_v1
            )
        }
    }

    val navigationEvent = SingleUpdateLiveData<NavigationEvent>()

    /**
     * Clears loading and wraps the failure in OnceValue for the screen.
     */
    private fun setError(exception: Throwable) {
        mutableState.value = state.value?.copy(
            isLoading = false,
            error = OnceValue(exception)
        )
    }

    private fun navigate() {

        // An exhaustive when over TokenScreen, so adding a constant forces a new branch here.
        navigationEvent.value = when (screen) {
            TokenScreen.VIEW_DETAILS -> ViewDetailsDestination()
            TokenScreen.ACTIVATE -> ActivateDestination
        }
    }

    /** The state under the name the send-code screen reads it by. */
    val uiState: MutableLiveData<OtpState?> get() = state

    /** The screen the code is asked for, as the verification reads it. */
    internal val tokenScreen: TokenScreen get() = screen

    /** Checks a code against the one-time token (card activation). */
    internal val verifyOtpUseCase: ValidateOtpUseCase get() = validateOtpUseCase

    /** Checks a code against the card details' access token. */
    internal val viewDetailsOtpUseCase: ValidateOtpUseCase get() = onValidateFailure

    /** Reads the cached card user, whose phone number the code is sent to. */
    internal val getMaskedPhoneNumberUseCase: ResendOtpUseCase get() = onResendFailure

    internal fun onError(exception: Throwable) = setError(exception)

    internal fun onOtpVerified() = navigate()

    /** Keeps [tokenScreen] and passes the navigation events to [onNavigation] while [lifecycleOwner] is active. */
    fun observeNavigation(tokenScreen: TokenScreen, lifecycleOwner: LifecycleOwner, onNavigation: (NavigationEvent) -> Unit) =
        observeSendCodeNavigation(onNavigation, tokenScreen, lifecycleOwner)

    fun onBackClicked() = onSendCodeBackClick()

    fun resend() = onResendOtpClick()

    fun validate(otp: String) = onVerifyOtpClick(otp)

    /** Loads the masked phone number shown on the send-code screen. */
    fun fetchMaskedPhoneNumber() {
        viewModelScope.launch { loadMaskedPhoneNumber() }
    }
}
