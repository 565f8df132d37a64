package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import app.analytics.events.SpendingClickedResendCodeEvent
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.ErrorHandler
import usecase.ResendOtpUseCase
import usecase.ValidateOtpUseCase

/** Fixed values of the OTP screens. */
object Constants {
    /** The digits of a passcode; a code of this length is checked at once. */
    const val OTP_LENGTH = 6
}

/** The kind of operation a passcode is asked for. */
enum class MfaOtpType {
    TRANSFER_v1
}

/** The server refused another passcode: too many were asked for or tried. */
class OtpRequestLimitReachedException(cause: Throwable? = null) : Exception("OTP request limit reached", cause)

/** The server rejected the entered passcode. */
class InvalidOtpException(cause: Throwable? = null) : Exception("Invalid OTP", cause)

/** The resend click, under the name of the MFA events. */
val SpendEvtMfaResendOTP: AnalyticsEvent2 get() = SpendingClickedResendCodeEvent.INSTANCE

/** Tracks one of the spending card's MFA events. */
fun AnalyticsTracker.spendingMfaEvent(event: AnalyticsEvent2) = track(event)

/** 429 means the limit is reached, 400/401 a wrong code; other failures stay as they are. */
private fun Throwable.toOtpError(): Throwable = when {
    this is HttpException && code() == 429 -> OtpRequestLimitReachedException(this)
    this is HttpException && (code() == 400 || code() == 401) -> InvalidOtpException(this)
    else -> this
}

/** Turns the passcode calls' HTTP failures into the limit / wrong-code errors the screen tells apart. */
class OtpErrorMapper {
    fun map(error: Throwable): Throwable = error.toOtpError()
}

/**
 * Asks the server to send a new passcode on the main thread's scope; [action] gets the seconds to
 * wait before another resend (the request carries none, so 0), [onError] the failure.
 */
operator fun ResendOtpUseCase.invoke(
    action: (Int) -> Unit,
    onError: (Throwable) -> Unit,
    @Suppress("UNUSED_PARAMETER") tracker: AnalyticsTracker,
    @Suppress("UNUSED_PARAMETER") otpType: MfaOtpType,
) {
    CoroutineScope(Dispatchers.Main.immediate).launch {
        repository.requestOtp().fold(
            onSuccess = { action(0) },
            onFailure = { onError(it.toOtpError()) },
        )
    }
}

/**
 * Checks [code] on the main thread's scope: variant 0 against the one-time token, any other
 * variant against the card details' access token; [action] runs once it is accepted.
 */
operator fun ValidateOtpUseCase.invoke(
    code: String,
    action: () -> Unit,
    onError: (Throwable) -> Unit,
    @Suppress("UNUSED_PARAMETER") tracker: AnalyticsTracker,
    @Suppress("UNUSED_PARAMETER") otpType: MfaOtpType,
) {
    CoroutineScope(Dispatchers.Main.immediate).launch {
        val result = if (variant == 0) repository.verifyOtp(code) else repository.verifyViewDetailsOtp(code)
        result.fold(
            onSuccess = { action() },
            onFailure = { onError(it.toOtpError()) },
        )
    }
}

/** The Material theme's typography and colours, as the validate screen reads them. */
internal object ClassicTheme {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    val colors: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme
}

@Composable
internal fun DojoComponents.highEmphasisAlpha(): Float = getHighEmphasisAlpha()

@Composable
internal fun DojoComponents.mediumEmphasisAlpha(): Float = getMediumAlpha()

/** The screen scaffold with the offline banner from [commonBase] and the loading scrim. */
@Composable
internal fun ScreenScaffold(
    topBar: ComponentCallback,
    isLoading: Boolean,
    commonBase: CommonBase?,
    content: @Composable () -> Unit,
) {
    x6_2.a(topBar = topBar, isLoading = isLoading, commonBase = commonBase) { padding ->
        Column(modifier = Modifier.padding(padding)) { content() }
    }
}

/**
 * The scaffold for content that takes the column scope and the top inset; [errorHandler] is the
 * network state for the offline banner, [error] is shown once as a snackbar.
 */
@Composable
internal fun x6_2.a(
    topBar: ComponentCallback?,
    isLoading: Boolean,
    errorHandler: ErrorHandler?,
    error: Throwable?,
    content: @Composable ColumnScope.(Dp) -> Unit,
) {
    a(topBar = topBar, isLoading = isLoading, commonBase = errorHandler, error = error) { padding: PaddingValues ->
        Column(modifier = Modifier.padding(padding)) { content(padding.calculateTopPadding()) }
    }
}

/**
 * The passcode field: an invisible text field under one box per digit; [onCodeChanged] gets the
 * code once all digits are entered, [showError] marks the boxes.
 */
@Composable
internal fun OtpTextField(showError: Boolean, onCodeChanged: (String) -> Unit) {
    val code = remember { mutableStateOf("") }
    val onValueChange = remember(onCodeChanged) { TextFieldHandler(Constants.OTP_LENGTH, onCodeChanged, code, 0) }
    val decoration = remember(showError) { OtpDigitsContent(Constants.OTP_LENGTH, showError, code) }
    BasicTextField(
        value = code.value,
        onValueChange = { onValueChange(it) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        decorationBox = { inner -> decoration(inner) },
    )
}

/** The validate screen's content, as the OTP scaffold calls it. */
object OtpValidateComposables {
    @Composable
    internal fun validateContent(uiState: OtpState, onClick: () -> Unit, onValidate: (String) -> Unit) =
        OtpValidateContent(state = uiState, onResendClick = onClick, onCodeChanged = onValidate)
}
