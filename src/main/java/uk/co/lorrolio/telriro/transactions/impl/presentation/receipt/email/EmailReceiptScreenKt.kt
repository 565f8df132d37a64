/*
 * Renders the email-receipt flow from an EmailReceiptViewModel by picking both the bottom button
 * and the body from the state's uiState on each recomposition. Every user action goes back to the
 * view model as a call (email edit, share, retry, done, back, QR row). Each call either copies the
 * state or raises a navigation event, so the screen keeps no state of its own. INPUT shows the
 * form from EmailReceiptContent, while SENT and ERROR swap in result sections that show the email
 * held in the state.
 */
@file:JvmName("EmailReceiptScreenKt")

package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.DojoComponents.DojoScaffold
import com.ui.dojo.components.DojoTextField
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.text.DojoText
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.DojoTheme
import com.ui.dojo.theme.accentColor
import com.ui.dojo.theme.backgroundColor
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showInfoResult
import uk.co.lorrolio.telriro.presentation.showResultSection

@Composable
fun EmailReceiptScreen(viewModel: EmailReceiptViewModel) {
    // Reading .value during composition subscribes this composable, so any state the view model
    // writes redraws the button and the body together.
    val emailUIState = viewModel.uiState.collectAsState().value

    // The when is used as a value with no else branch, so it must cover every UIState, and a new
    // state will not compile until it gets a button here.
    val bottomButton = when (emailUIState.uiState) {
        EmailReceiptState.UIState.INPUT -> {
            // isEmailValid is also true for a null or empty field (see onEmailChange), so it only
            // controls the error text. The address is checked again so that share stays off until
            // it passes. While isLoading is set, the button shows progress.
            BottomButton(
                text = stringResource(R.string.transactions_share_receipt_email_receipt_action),
                onClick = { viewModel.onShareClick() },
                enabled = emailUIState.isEmailValid && emailUIState.email.isValidEmail(),
                isInProgress = emailUIState.isLoading
            )
        }

        // Both states end the flow with Done, which only raises a back navigation.
        EmailReceiptState.UIState.SENT,
        EmailReceiptState.UIState.RESULT -> {
            BottomButton(
                text = stringResource(R.string.transactions_share_receipt_done_action),
                onClick = { viewModel.onDoneClick() },
            )
        }

        EmailReceiptState.UIState.ERROR -> {
            // Retry puts the state back to INPUT and re-runs the share with the email already
            // held, so nothing has to be typed again.
            BottomButton(
                text = stringResource(R.string.global_button_retry_cta),
                onClick = { viewModel.onRetryClick() },
            )
        }
    }

    // System back calls the same method as the arrow, so from ERROR it returns to the form instead
    // of leaving the screen.
    BackHandler {
        viewModel.onBackClick()
    }

    DojoScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.transactions_share_receipt_email_dialog_title),
            navigationIcon = AppBarIcon(
                R.drawable.ic_arrow_back,
                false,
                { viewModel.onBackClick() },
                "appbar_back_button",
                "",
            )
        ),
        overlay = bottomButton
    ) {
        // The scaffold content by the UI state: once sent, the notification; a failure, its error; else the form.
        when (emailUIState.uiState) {
            // A null email shows as empty text.
            EmailReceiptState.UIState.SENT -> EmailSentNotification(emailUIState.email ?: "")
            // The held email, not an error text, fills the format argument of the error string.
            EmailReceiptState.UIState.ERROR -> EmailReceiptError(emailUIState.email ?: "")
            else ->
        // The QR row opens the receipt's QR code.
        EmailReceiptContent(
            state = emailUIState,
            onEmailChange = { viewModel.onEmailChange(it) },
            onQrCodeClick = { viewModel.onQrCodeClick() }
        )
        }
    }
}

@Composable
fun EmailReceiptError(message: String) {
    showResultSection(
        title = stringResource(R.string.global_error_generic_title),
        subtitle = stringResource(R.string.transactions_share_receipt_error_msg, message)
    )
}

@Composable
fun EmailReceiptContent(
    state: EmailReceiptState,
    onEmailChange: (String?) -> Unit = {},
    onQrCodeClick: () -> Unit = {},
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        DojoComponents.HeightSpacer(24.dp)

        // Description
        DojoText(
            text = stringResource(R.string.transactions_share_receipt_email_description),
            style = DojoTextStyle.REGULAR
        )

        DojoComponents.HeightSpacer(24.dp)

        // Email Input
        val showEmailError = !state.isEmailValid
        // showEmailError drives both the field's error look and the animated error text below, so
        // they appear and hide together, and an empty field shows neither.
        DojoTextField(
            value = state.email.orEmpty(),
            onValueChange = onEmailChange,
            placeholder = stringResource(R.string.transactions_share_receipt_email_input_placeholder),
            label = AnnotatedString(stringResource(R.string.transactions_share_receipt_email_input_label)),
            isError = showEmailError
        )

        AnimatedVisibility(visible = showEmailError) {
            InvalidEmailErrorContent()
        }

        // In the row below, clickable comes after padding, so only the area inside the 12.dp
        // padding takes taps, while the background fills the whole row.
        DojoComponents.HeightSpacer(24.dp)

        // QR Code Label Section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(DojoTheme.colors.backgroundColor(), RectangleShape)
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .clickable { onQrCodeClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take the spare width, which pushes the icon and the action
            // text to the row's end.
            DojoText(
                text = stringResource(R.string.transactions_share_receipt_qr_code_label),
                modifier = Modifier.weight(1f),
                style = DojoTextStyle.REGULAR,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description because the accent-coloured action text
                // beside it carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_qr_code_black),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = DojoTheme.colors.accentColor()
                )
                DojoComponents.HorizontalSpacer(8.dp)
                DojoText(
                    text = stringResource(R.string.transactions_share_receipt_qr_code_action),
                    color = DojoTheme.colors.accentColor(),
                    style = DojoTextStyle.REGULAR
                )
            }
        }
    }
}

@Composable
fun EmailSentNotification(email: String) {
    // The email fills the subtitle's format argument, and the caller passes an empty string when
    // none is held.
    showInfoResult(
        title = stringResource(R.string.transactions_share_receipt_email_sent_notification),
        subtitle = stringResource(R.string.transactions_share_receipt_your_receipt_notification, email)
    )
}
