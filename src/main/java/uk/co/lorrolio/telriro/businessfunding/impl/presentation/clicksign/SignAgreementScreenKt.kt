/*
 * Builds the sign-agreement screen in Compose. SignAgreementScreen collects the view model's state
 * with lifecycle awareness and holds the remembered agreed and cancel-dialog flags. It shows the
 * cancel dialog while that flag is set and hands the state and flags to the scaffold, whose
 * content draws SignAgreementContent. That content shows the offer summary and ends with
 * ActionButtons, where the agreed flag both checks the box and enables confirm. Both flags live
 * only in composition, so they reset whenever the screen leaves it.
 */
@file:JvmName("SignAgreementScreenKt")

package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.AgreementTermsText as InviteDeclinedComposable
import app.textfield.checkbox
import com.ui.dojo.components.Divider2
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.AppBarIcon
import typography.titleTextStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.showCancelDialog

@Composable
fun AgreementCheckbox(
    checked: Boolean,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // The checkbox and its label sit in one vertically centred row, and only the checkbox receives
    // the change callback.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        checkbox(
            checked = checked,
            onCheckedChange = ChangeAgreed(onCheckedChange, 1),
        )
        content()
    }
}

@Composable
fun ActionButtons(
    enabled: Boolean,
    onAction: (Boolean) -> Unit,
    onCheckboxTextClick: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    val checkboxModifier = Modifier
        .padding(vertical = 8.dp)
        .padding(start = 8.dp, end = 16.dp)
    // InviteDeclinedComposable is the import alias of AgreementTermsText, so the checkbox label is
    // that terms text, and taps on it go to onCheckboxTextClick.
    AgreementCheckbox(
        checked = enabled,
        modifier = checkboxModifier,
        onCheckedChange = ChangeAgreed(onAction, 2),
        content = InviteDeclinedComposable(onCheckboxTextClick, 2),
    )

    Spacer(height = 40.dp)

    val confirmText = stringResource(R.string.funding_new_clicksign_confirm)
    val confirmModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    val onConfirmClick = SignAgreementAction(onConfirm, 0)
    FilledButton(
        text = confirmText,
        modifier = confirmModifier,
        enabled = enabled,
        onClick = onConfirmClick,
    )

    Spacer(height = 16.dp)

    val cancelText = stringResource(R.string.funding_new_clicksign_cancel)
    val cancelModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    val onCancelClick = SignAgreementAction(onCancel, 1)
    OutlinedButton(
        text = cancelText,
        modifier = cancelModifier,
        onClick = onCancelClick,
    )
}

@Composable
fun SignAgreementScreen(
    viewModel: SignAgreementViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect (keyed on the view model) loads the accepted offer and forwards the screen's routes
    // once per view model.
    run {
        SignAgreementScreenEffect(viewModel, lifecycleOwner, onNavigationEvent)
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the UI
    // keeps the last value it saw while the screen was visible.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()

    // Plain remember survives recomposition but not the loss of the composition, so agreed starts
    // again at false after the screen is recreated.
    val agreed = remember { mutableStateOf(false) }
    val cancelDialogVisible = remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is true. Its dismiss (kind 1) and confirm (kind
    // 0) actions both set the flag back to false, and that removes the dialog on the next
    // recomposition.
    if (cancelDialogVisible.value) {
        val text = stringResource(R.string.funding_cancel_application_dialog_title)
        val onDismiss = SignAgreementDialogAction(viewModel, cancelDialogVisible, 1)
        val onConfirm = SignAgreementDialogAction(viewModel, cancelDialogVisible, 0)
        showCancelDialog(onDismiss, onConfirm, text)
    }

    val appBarParams = SecondaryNavTopBarParams(
        title = stringResource(R.string.funding_new_clicksign_page_title),
        leadingIcon = AppBarIcon(
            iconResId = 2131165400,
            showError = false,
            onClick = SignAgreementAction(viewModel, 2),
            testTag = "appbar_back_button",
            contentDescription = "",
        ),
    )
    BaseScaffold(
        topBarParams = appBarParams,
        showProgress = state.value.isLoading,
        // The error is consumed so it is shown only once
        error = state.value.error.value.also {
            // also passes the current error on before it is cleared, so the scaffold gets the
            // error in this pass and null in later ones until a new error is set.
            state.value.error.value = null
        },
        onRetry = viewModel::retry,
        content = SignAgreementScaffoldContent(viewModel, state, agreed, cancelDialogVisible),
    )
}

@Composable
fun SignAgreementContent(
    state: SignAgreementState,
    agreed: Boolean,
    onAgreedChange: (Boolean) -> Unit,
    onCheckboxTextClick: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    val offer = state.entity.selectedOffer
    // Nothing is drawn until an offer is selected, but the scaffold still shows progress and
    // errors around the empty body.
    if (offer == null) return
    // The whole body scrolls vertically, so long offer details cannot push the action buttons off
    // the screen.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        Spacer(height = 24.dp)

        val logoPainter = painterResource(R.drawable.dojo_youlend_logo)
        val logoDescription = stringResource(R.string.funding_youlend_logo_description)
        Image(
            painter = logoPainter,
            contentDescription = logoDescription,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
        )

        Spacer(height = 24.dp)

        val titleText = stringResource(R.string.funding_new_clicksign_title)
        Text(
            text = titleText,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = titleTextStyle(MaterialTheme.typography.headlineSmall),
        )

        Spacer(height = 8.dp)

        // Zero days uses its own "today" string. Any other count, for example 3, goes to the
        // plural resource as both the quantity that picks the form and the format argument.
        val description = if (state.entity.daysUntilExpiry == 0) {
            stringResource(R.string.funding_new_clicksign_description_today)
        } else {
            pluralStringResource(
                R.plurals.funding_new_clicksign_description,
                state.entity.daysUntilExpiry,
                state.entity.daysUntilExpiry,
            )
        }
        val descriptionStyle = MaterialTheme.typography.bodyLarge
        val contentColor = LocalContentColor.current
        // The description colour is composited over the current content colour, so any
        // transparency in it blends with that colour rather than with whatever lies behind the
        // text.
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = descriptionTextColor().compositeOver(contentColor),
            style = descriptionStyle,
        )

        Spacer(height = 16.dp)

        OfferOverview(offer, Modifier.fillMaxWidth().padding(horizontal = 16.dp))

        Spacer(height = 32.dp)

        OfferDetails(offer, Modifier.padding(horizontal = 16.dp))

        Spacer(height = 32.dp)
        Divider2(modifier = Modifier.padding(horizontal = 16.dp))

        Spacer(height = 32.dp)

        // agreed is passed as enabled, which both checks the checkbox and is the only thing that
        // enables the confirm button.
        ActionButtons(
            enabled = agreed,
            onAction = onAgreedChange,
            onCheckboxTextClick = onCheckboxTextClick,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
        // The trailing spacer leaves room below the cancel button at the end of the scroll.
        Spacer(height = 32.dp)
    }
}
