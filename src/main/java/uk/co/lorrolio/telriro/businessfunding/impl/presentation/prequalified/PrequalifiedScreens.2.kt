/*
 * Builds the Compose UI for the prequalified funding flow: three pairs of continue and cancel
 * buttons, plus a bespoke-offer screen driven by BusinessFundingViewModel. Each button pair is a
 * centred column with a full-width filled button above a full-width outlined button, and it hands
 * its callbacks straight to the caller. The screen forwards the view model's navigation events,
 * observes its LiveData state and keeps two local flags, one for consent and one for the cancel
 * dialog. Cancelling runs in order: record the cancel click, show the dialog, then hide the dialog
 * and report the user's choice to the view model. Because of the JvmName and JvmMultifileClass
 * annotations, these functions join the single PrequalifiedScreensKt facade class on the JVM.
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Unlike the other two pairs, this one takes no consent flag, so its continue button is always
 * enabled.
 */
@Composable
fun SharePermissionButtons(
    onContinue: () -> Unit,
    onCancel: () -> Unit
) {
    // The column adds 8dp at each side and 16dp above and below, so the continue button starts
    // 40dp below the column's top edge (16 + 24).
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FilledButton(
            text = stringResource(R.string.funding_share_permission_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 16.dp),
            onClick = onContinue,
        )
        OutlinedButton(
            text = stringResource(R.string.funding_share_permission_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .clickable { onCancel() },
            onClick = onCancel,
        )
    }
}

/**
 * The confirm button is enabled only while isConsented is true, but the cancel button is always
 * active.
 */
@Composable
fun ClicksignButtons(
    isConsented: Boolean,
    onContinue: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FilledButton(
            text = stringResource(R.string.funding_old_clicksign_confirm),
            modifier = Modifier.fillMaxWidth(),
            enabled = isConsented,
            onClick = onContinue
        )
        OutlinedButton(
            text = stringResource(R.string.funding_old_clicksign_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable { onCancel() },
            onClick = onCancel
        )
    }
}

@Composable
fun OffersButtons(
    isConsented: Boolean,
    onContinue: () -> Unit,
    onCancel: () -> Unit
) {
    // The two padding calls stack: 8dp at each side from the first, then 42dp on top and 32dp at
    // the bottom from the second.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(top = 42.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FilledButton(
            text = stringResource(R.string.funding_offers_continue),
            modifier = Modifier.fillMaxWidth(),
            enabled = isConsented,
            onClick = onContinue
        )
        OutlinedButton(
            text = stringResource(R.string.funding_offers_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable { onCancel() },
            onClick = onCancel
        )
    }
}

/**
 * The screen renders only once the state holds a selected offer; the back icon calls
 * viewModel.onBack.
 */
@Composable
fun BusinessFundingBespokeScreen(
    viewModel: BusinessFundingViewModel = hiltViewModel(),
    onNavigationEvent: (NavigationEvents) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started
    LaunchedEffect(Unit) {
        viewModel.navigationEvents
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect { onNavigationEvent(it) }
    }
    val state by viewModel.state.observeAsState()
    // While the state is null or has no selected offer, the function returns before drawing
    // anything, not even the top bar; the effect above is already launched, so navigation events
    // still get through.
    val selectedOffer = state?.selectedOffer ?: return
    // The MutableState itself is passed down, so the content can both read and change the consent;
    // plain remember loses it when the screen leaves composition.
    val isConsented = remember { mutableStateOf(false) }
    var showCancelDialog by remember { mutableStateOf(false) }
    // Cancel application dialog
    if (showCancelDialog) {
        // Both callbacks clear the flag before calling the view model, so the dialog closes
        // whichever way the user answers.
        showCancelDialog(
            onDismiss = {
                showCancelDialog = false
                viewModel.onCancelApplicationDismissed()
            },
            onConfirmCancel = {
                showCancelDialog = false
                viewModel.onCancelApplicationConfirmed()
            },
            title = stringResource(R.string.funding_cancel_application_dialog_title)
        )
    }
    // Screen
    SecondaryNavTopBar(
        title = stringResource(R.string.funding_old_clicksign_page_title),
        leadingIcon = AppBarIcon(
            id = 2131165400,
            tint = false,
            onAppBarIconClick = { viewModel.onBack() },
            testTag = "appbar_back_button",
            contentDescription = ""
        )
    ).also { topBar ->
        ScaffoldContent(
            topBar = topBar,
            isLoading = state?.isLoading ?: false,
            error = state?.error,
            onErrorDismiss = { viewModel.onErrorDismissed() }
        ) {
            // TrackCancelClickAction(viewModel) returns a function that is called at once, so the
            // click is recorded before the dialog flag is set.
            BusinessFundingBespokeContent(
                selectedOffer = selectedOffer,
                viewModel = viewModel,
                isConsented = isConsented,
                onCancel = { TrackCancelClickAction(viewModel)(); showCancelDialog = true }
            )
        }
    }
}
