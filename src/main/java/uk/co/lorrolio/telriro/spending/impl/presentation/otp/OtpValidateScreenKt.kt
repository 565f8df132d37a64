/*
 * Renders the screen where the user types the code that was sent to their phone, and wires it to
 * OtpValidateViewModel. OtpValidateScreen subscribes once to the view model's navigation events
 * and forwards lifecycle events to it. It also observes the view model's state and draws nothing
 * while that state is null. Otherwise it wraps OtpValidateContent in a scaffold whose back icon
 * calls navigateUp. The content is stateless: it reads only the OtpState it is given, and it sends
 * resend taps and typed codes back through the view model's onResendClick and onCodeChanged
 * lambdas.
 */
@file:JvmName("OtpValidateScreenKt")

package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar

import app.compose.screens.HandleLifecycleEvents
import typography.toTitleStyle
import uk.co.lorrolio.telriro.core.common.CommonBase

import uk.co.lorrolio.telriro.R

@Composable
internal fun OtpDescription(phoneNumber: String) {
    val descriptionText = stringResource(R.string.card_verify_otp_page_description, phoneNumber)

    val annotatedText = buildAnnotatedString {
        append(text = descriptionText)

        // This finds where the number sits inside the formatted text so that only that span is
        // emphasised. For example, if the number starts at index 10 and is 6 characters long, the
        // style covers 10 until 16, with the end exclusive. An empty number matches at 0, which
        // gives an empty span.
        val start = descriptionText.indexOf(phoneNumber)
        val end = start + phoneNumber.length

        val highEmphasisTextStyle = SpanStyle(
            color = LocalContentColor.current.copy(alpha = DojoComponents.highEmphasisAlpha()),
        )

        addStyle(highEmphasisTextStyle, start, end)
    }
    // The whole text is drawn at medium emphasis, and the styled span above overrides it with high
    // emphasis on the phone number only.
    Text(
        text = annotatedText,
        color = LocalContentColor.current.copy(alpha = DojoComponents.mediumEmphasisAlpha()),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
internal fun OtpValidateContent(
    state: OtpState,
    onResendClick: () -> Unit,
    onCodeChanged: (String) -> Unit
) {
    // The padding comes after verticalScroll, so it sits inside the scrolling area and scrolls
    // with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 32.dp)
            .padding(horizontal = 16.dp)
    ) {

        Text(
            text = stringResource(id = R.string.card_verify_otp_page_title),
            style = ClassicTheme.typography.displaySmall.toTitleStyle(),
            color = ClassicTheme.colors.outline,
        )

        // Padding on an otherwise empty Spacer gives it that height, which acts as the vertical
        // gap here.
        Spacer(Modifier.padding(top = 16.dp))

        OtpDescription(state.maskedPhoneNumber)

        Spacer(Modifier.padding(top = 32.dp))

        DojoComponents.Divider()

        Spacer(Modifier.padding(top = 32.dp))

        val labelText = stringResource(id = R.string.card_verify_otp_code_field_label)
        Text(
            text = labelText,
            color = ClassicTheme.colors.outline.copy(alpha = DojoComponents.highEmphasisAlpha()),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = ClassicTheme.typography.bodyLarge
        )

        Spacer(Modifier.padding(top = 24.dp))

        // This is true only when the last check rejected the code. The NONE and LIMIT_REACHED
        // statuses leave it false.
        val hasEnteredOtp = state.otpStatus == OtpStatus.INVALID

        // The field shows an error for a rejected code, or while any error is held in state. The
        // test is whether the OnceValue wrapper is present, not whether its value has been
        // consumed.
        OtpTextField(
            showError = hasEnteredOtp || state.error !== null,
            onCodeChanged = { onCodeChanged(it) }
        )

        Spacer(Modifier.padding(top = 32.dp))

        // After a successful resend the view model sets hasResentCode, which swaps the prompt for
        // the confirmation message.
        val messageText =
            stringResource(
                id = if (state.hasResentCode) {
                    R.string.card_verify_otp_code_resent_message
                } else {
                    R.string.card_verify_otp_not_receive_message
                }
            )

        Text(
            text = messageText,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = LocalContentColor.current.copy(alpha = DojoComponents.mediumEmphasisAlpha()),
            style = ClassicTheme.typography.labelMedium
        )

        Spacer(Modifier.padding(top = 12.dp))

        val linkText = stringResource(id = R.string.card_verify_otp_resend_action)

        // The link's click goes straight to the view model's resend action.
        Text(
            text = DojoComponents.buildLinkText(
                linkText = linkText,
                onClick = onResendClick
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = ClassicTheme.typography.labelMedium
        )
    }
}

@Composable
internal fun OtpValidateScreen(
    viewModel: OtpValidateViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val vm =
        viewModel.also { coreViewModel ->
            LaunchedEffect(Unit) {
                with(lifecycleOwner) {
                    coreViewModel.navigationEvent
                        .observe(lifecycleOwner) { newValue ->
                            newValue?.let(onNavigation)
                        }
                }
            }
            // Lifecycle callbacks reported through HandleLifecycleEvents are handed to the view
            // model unchanged.
            HandleLifecycleEvents { owner, event ->
                coreViewModel.onLifecycleEvent(owner, event)
            }
        }

    // Without an initial argument, observeAsState starts from the LiveData's current value and
    // then updates on each new value.
    val state by vm.state.observeAsState()

    // While the state is null the screen composes nothing, not even the scaffold.
    state?.let { screenState ->
        ScreenScaffold(
            topBar = SecondaryNavTopBar(
                title = stringResource(id = R.string.card_verify_otp_navigation_title),
                navigationIcon = AppBarIcon(
                    uk.co.lorrolio.telriro.R.drawable.ic_arrow_back,
                    false,
                    vm::navigateUp,
                    "appbar_back_button",
                    ""
                )
            ),
            isLoading = screenState.isLoading,
            commonBase = commonBase,
            content = {
                OtpValidateContent(
                    state = screenState,
                    onResendClick = vm.onResendClick,
                    onCodeChanged = vm.onCodeChanged
                )
            }
        )
    }
}
