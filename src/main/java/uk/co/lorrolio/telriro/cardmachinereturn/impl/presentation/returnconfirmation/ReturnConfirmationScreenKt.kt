/*
 * Renders the card machine return confirmation screen. The entry composable reads the view model's
 * state flow, starts a one-time effect that forwards navigation, builds a top bar with a back
 * action, and hands a scrolling body plus an optional dialog to a wrapper. The body shows the
 * machine with its location, each return detail item, a no-billing note and two buttons. It also
 * shows an exit confirmation when the state asks for it. Every user action is passed down as a
 * view model method reference.
 */
@file:JvmName("ReturnConfirmationScreenKt")

package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation

import com.ui.dojo.components.FilledButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callbacks.UiDorvoNexItem
import com.google.android.gms.internal.mlkit_vision_barcode.M7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import app.location.LocationItemEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Defaults to a Hilt-provided view model. screenManager is not read here and is only passed
 * through to the wrapper.
 */
@Composable
fun ReturnConfirmationScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    onNavigation: (ReturnUiMarker) -> Unit,
    screenManager: CommonBase,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so each
    // emission in that window recomposes this function and emissions while stopped are not seen
    // until it restarts.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val confirmationReturnDetails = state.confirmationReturnDetails

    // Keyed on Unit, so the effect starts once when the screen enters composition, is not
    // restarted by recompositions, and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        // lifecycleOwner is read in composition before the effect, so the coroutine uses the owner
        // that was current at first composition.
        ReturnConfirmationScreenEffect(viewModel, lifecycleOwner, onNavigation)
    }

    val topBar =
        SecondaryNavTopBar(
            title = g5_2.h(R.string.card_machines_return_confirm_return_cta),
            navigationIcon =
                AppBarIcon(
                    2131165400,
                    false,
                    viewModel::onBackClick,
                    "appbar_back_button",
                    "",
                ),
        )

    // The dialog event is consumed once: its content is taken and cleared
    val dialogModelEvent = state.dialogModel
    // The clearing happens during composition. The first pass that sees the event hands its
    // content on, and a recomposition with the same event object gets null, so the dialog content
    // is passed once even though the state still holds the event.
    val dialogModel =
        if (dialogModelEvent != null) {
            val content = dialogModelEvent.content
            dialogModelEvent.content = null
            content
        } else {
            null
        }

    // Loading and dialog display are handled by the wrapper beside the content. dismissDialog is
    // the only route from the wrapper back to the view model.
    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        content = {
            ReturnConfirmationContent(
                confirmationReturnDetails = confirmationReturnDetails,
                location = state.location,
                dorvoNex = state.dorvoNex,
                onConfirmDorvoNexReturn = viewModel::onConfirmDorvoNexReturn,
                onExitWithoutSave = viewModel::onExitWithoutSave,
                shouldShowExitDialog = state.shouldShowExitDialog,
                onConfirmExit = viewModel::onConfirmExit,
                onCancelExit = viewModel::dismissExitDialog,
                onDismissExitDialog = viewModel::dismissExitDialog,
            )
        },
        dialogModel = dialogModel,
        screenManager = screenManager,
        dismissDialog = viewModel::dismissDialog,
    )
}

/**
 * Takes all data and callbacks as parameters and reads no view model itself, so it depends only on
 * what the caller passes.
 */
@Composable
fun ReturnConfirmationContent(
    confirmationReturnDetails: List<UiReturnDetailConfirmItemEntity>,
    location: LocationItemEntity?,
    dorvoNex: UiDorvoNexItem,
    onConfirmDorvoNexReturn: () -> Unit,
    onExitWithoutSave: () -> Unit,
    shouldShowExitDialog: Boolean,
    onConfirmExit: () -> Unit,
    onCancelExit: () -> Unit,
    onDismissExitDialog: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        // The inner column groups the informational block, and the weighted spacer after it
        // separates that block from the buttons.
        Column {
            DojoComponents.HeightSpacer(height = 24.dp)
            kotlin.collections.o_2.i(
                g5_2.h(R.string.card_machines_return_confirmation_returning_detail_subtitle),
                Modifier.padding(horizontal = 16.dp),
            )
            DojoComponents.HeightSpacer(height = 16.dp)
            kotlin.reflect.full.a.a(dorvoNex, location)
            // Draws one entry per detail item in list order. An empty list draws nothing between
            // the machine entry and the billing note.
            confirmationReturnDetails.forEach { item -> kotlinx.serialization.json.internal.a.a(item) }
            DojoComponents.HeightSpacer(8.dp)
            NoBillingMessage()
        }
        Spacer(modifier = Modifier.weight(1f))
        ButtonItems(onConfirmDorvoNexReturn, onExitWithoutSave)
        // The exit dialog is drawn only while the state flag is true. In the screen, both cancel
        // and dismiss are wired to dismissExitDialog, so closing it either way has the same
        // effect.
        if (shouldShowExitDialog) {
            M7_2.a(
                g5_2.h(R.string.card_machines_return_confirm_exit_lose_progress_body),
                g5_2.h(R.string.card_machines_return_confirm_exit_confirm_action),
                onConfirmExit,
                onCancelExit,
                onDismissExitDialog,
            )
        }
    }
}

@Composable
fun NoBillingMessage() {
    // Uses the current content colour at the high-emphasis alpha rather than a fixed colour, so
    // the text follows the surrounding theme.
    Text(
        text = g5_2.h(R.string.card_machines_card_machine_collection_confirmation_no_billing),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun ButtonItems(
    onConfirmDorvoNexReturn: () -> Unit,
    onExitWithoutSave: () -> Unit,
) {
    // Places the primary confirm button above the secondary exit button, both at full width. The
    // confirm button's bottom padding provides the gap between them.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FilledButton(
            text = g5_2.h(R.string.card_machines_return_confirm_return_cta),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
            onClick = onConfirmDorvoNexReturn,
        )
        OutlinedButton(
            text = g5_2.h(R.string.card_machines_collection_confirm_exit_without_save_action),
            modifier = Modifier.fillMaxWidth(),
            onClick = onExitWithoutSave,
        )
    }
}

/**
 * ReturnConfirmationScreen in its compiled form (the change flags first, as R8 left the parameters), as
 * ReturnConfirmationScreenContent restarts it.
 */
fun ReturnConfirmationScreen(
    changed: Int, onNavigation: (ReturnUiMarker) -> Unit, composer: Composer, viewModel: ReturnFragmentViewModel, screenManager: CommonBase,
) = composeCompiledValue(composer) { ReturnConfirmationScreen(viewModel, onNavigation, screenManager) }
