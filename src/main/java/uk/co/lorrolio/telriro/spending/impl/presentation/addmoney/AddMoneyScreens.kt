/*
 * Renders the two add-money screens: an information screen whose bottom button calls
 * onContinueClick, and a details screen that lists the bank account's IBAN, sort code and account
 * number, each with a copy button, plus a done button. Both screens take an AddMoneyViewModel from
 * Hilt by default. On first composition each starts a one-shot effect that receives the view
 * model, the lifecycle owner and the navigation callback, so the callback is handed to those
 * effect functions and never called here directly. The close icon on both screens calls
 * onBackClick. Only the details screen reads view model state, using its loading flag for the busy
 * indicator and its bank account for the rows.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.payment.model.BankAccountEntity
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents.CalloutBox as Callout
import com.ui.dojo.components.CalloutIcon
import com.ui.dojo.components.CalloutTint
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.mediumEmphasisAlpha as secondaryContentAlpha
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.ui.BaseScaffold
import app.navigation4.NavigationEvent as AddMoneyNavigation

@Composable
internal fun AddMoneyDetailsScreen(
    viewModel: AddMoneyViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (AddMoneyNavigation) -> Unit,
) {
    // The lifecycle owner is captured during composition because composition locals can't be read
    // inside the coroutine started by LaunchedEffect.
    val lifecycleOwner = LocalLifecycleOwner.current
    // A Unit key means the effect starts once when the screen enters composition and is not
    // restarted on recomposition; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        addMoneyDetailsEffect(viewModel, lifecycleOwner, onNavigation)
    }

    // observeAsState yields null until the LiveData holds a value, and the early return renders
    // nothing at all until the first state arrives, not even the scaffold.
    val dataState = viewModel.state.observeAsState().value ?: return
    BaseScaffold(
        appBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_add_money_title),
            navigationIcon = AppBarIcon(
                resId = R.drawable.ic_close_24,
                isSecondary = false,
                onClick = { viewModel.onBackClick() },
                testTag = "appbar_back_button",
                contentDescription = "",
            ),
        ),
        isBusy = dataState.isLoading,
        bottomButton = BottomButton(
            text = stringResource(R.string.card_add_money_note_done_action),
            onClick = viewModel::onDoneClick,
        ),
        content = {
            BankAccountDetailsContent(dataState.bankAccount)
        },
        commonBase = commonBase,
    )
}

@Composable
internal fun AddMoneyInformationScreen(
    viewModel: AddMoneyViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (AddMoneyNavigation) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        addMoneyInformationEffect(viewModel, lifecycleOwner, onNavigation)
    }

    BaseScaffold(
        appBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_add_money_title),
            navigationIcon = AppBarIcon(
                resId = R.drawable.ic_close_24,
                isSecondary = false,
                onClick = { viewModel.onBackClick() },
                testTag = "appbar_back_button",
                contentDescription = "",
            ),
        ),
        bottomButton = BottomButton(
            text = stringResource(R.string.card_add_money_note_action),
            onClick = viewModel::onContinueClick,
        ),
        content = {
            AddMoneyInformationContent()
        },
        commonBase = commonBase,
    )
}

/**
 * A null bankAccount still renders all three rows with blank descriptions, and each copy button
 * then puts blank text on the clipboard.
 */
@Composable
internal fun BankAccountDetailsContent(bankAccount: BankAccountEntity?) {
    // The clipboard manager is read once here so the three onClick lambdas, which run outside
    // composition, can use it.
    val clipboardManager = LocalClipboardManager.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Callout(
            text = stringResource(R.string.card_settings_account_details_callout_message),
            icon = CalloutIcon.Error,
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            tint = CalloutTint.Error,
        )
        ListItem(
            title = stringResource(R.string.card_settings_account_details_iban_title),
            description = bankAccount?.iban.orEmpty(),
            trailingContent = {
                IconButton(onClick = { clipboardManager.setText(AnnotatedString(bankAccount?.iban.orEmpty())) }) {
                    Icon(painterResource(R.drawable.ic_content_copy_24), contentDescription = null)
                }
            },
        )
        ListItem(
            title = stringResource(R.string.card_settings_account_details_sort_code_title),
            description = bankAccount?.sortCode.orEmpty(),
            trailingContent = {
                IconButton(onClick = { clipboardManager.setText(AnnotatedString(bankAccount?.sortCode.orEmpty())) }) {
                    Icon(painterResource(R.drawable.ic_content_copy_24), contentDescription = null)
                }
            },
        )
        ListItem(
            title = stringResource(R.string.card_settings_account_details_account_number_title),
            description = bankAccount?.accountNumber.orEmpty(),
            trailingContent = {
                IconButton(onClick = { clipboardManager.setText(AnnotatedString(bankAccount?.accountNumber.orEmpty())) }) {
                    Icon(painterResource(R.drawable.ic_content_copy_24), contentDescription = null)
                }
            },
        )
    }
}

@Composable
internal fun AddMoneyInformationContent() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The Spacer has no size of its own, so the 60dp top padding alone gives it its height and
        // pushes the image down.
        Spacer(modifier = Modifier.padding(top = 60.dp))
        Image(
            painter = painterResource(R.drawable.card_add_money_information),
            contentDescription = "Add money graphic",
        )
        Text(
            text = stringResource(R.string.card_add_money_note_description),
            style = MaterialTheme.typography.bodyLarge,
            color = LocalContentColor.current.copy(alpha = secondaryContentAlpha()),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp),
            textAlign = TextAlign.Center,
        )
    }
}
