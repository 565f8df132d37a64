/*
 * Builds a confirmation screen: a check image and heading, a body that bolds the contact email,
 * one row per confirmed return detail, and two action buttons, all in one scrolling lazy column.
 * ReturnPlacedScreen reads the view model's state and derives the email, the detail list, the
 * loading flag and a one-shot error, then passes them to x6_2.a with the list as its content slot.
 * Button taps go back to the view model as method references. Navigation commands come in through
 * viewModel.navigateEvent and are forwarded to onNavigation while the lifecycle is at least
 * STARTED. The JvmName annotation fixes the generated JVM class name to ReturnPlacedScreenKt.
 */
@file:JvmName("ReturnPlacedScreenKt")

package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import com.ui.dojo.components.FilledButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.textColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import dateformat.DateFormatter
import kotlin.collections.o_2
import kotlinx.coroutines.flow.collectLatest
import resolver.UiTextResolver
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Footer of the list; the caller supplies both actions, so this composable holds no state of its
 * own.
 */
@Composable
fun ButtonItems(
    onViewReturns: () -> Unit,
    onBackToPriveDex: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 16dp bottom padding on this button is the only gap between the two buttons, which
        // both fill the width.
        FilledButton(
            text = g5_2.h(R.string.card_machines_return_return_placed_view_returns_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            onClick = onViewReturns,
        )
        OutlinedButton(
            text = g5_2.h(R.string.card_machines_return_return_placed_back_to_card_machines_cta),
            modifier = Modifier.fillMaxWidth(),
            onClick = onBackToPriveDex,
        )
    }
}

@Composable
fun ConfirmedReturnDetailsList(
    modifier: Modifier,
    contactEmail: String,
    confirmedReturnDetails: List<UiReturnDetailConfirmItemEntity>,
    dateFormatter: DateFormatter,
    textResolver: UiTextResolver,
    onViewReturns: () -> Unit,
    onBackToPriveDex: () -> Unit,
) {
    // Items keep a fixed order: header, then one row per detail, then the buttons. The buttons
    // scroll with the list instead of staying pinned, and an empty detail list leaves just the
    // header and buttons.
    LazyColumn(modifier = modifier) {
        item {
            ReturnConfirmedContent(emailAddress = contactEmail)
        }
        // Each element of confirmedReturnDetails becomes one ReturnDetailConfirmItem row, rendered
        // with the view model's resolver and formatter.
        items(items = confirmedReturnDetails) { item ->
            ReturnDetailConfirmItem(
                item = item,
                textResolver = textResolver,
                dateFormatter = dateFormatter,
            )
        }
        item {
            ButtonItems(
                onViewReturns = onViewReturns,
                onBackToPriveDex = onBackToPriveDex,
            )
        }
    }
}

@Composable
fun ReturnConfirmedContent(
    emailAddress: String,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the check image as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(R.drawable.check_box),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 16.dp),
        )
        o_2.i(g5_2.h(R.string.card_machines_return_return_placed_return_confirmed_heading))
        // The 8dp and 24dp spacers separate the heading from the body and the body from the first
        // detail row.
        DojoComponents.Spacer(verticalSpace = 8.dp)
        ReturnConfirmedBody(emailAddress = emailAddress)
        DojoComponents.Spacer(verticalSpace = 24.dp)
    }
}

@Composable
fun ReturnConfirmedBody(
    emailAddress: String,
) {
    Text(
        text = buildAnnotatedString {
            val text = g5_2.g(R.string.card_machines_return_return_placed_return_confirmed_body, emailAddress)
            append(text)
            // Only the first occurrence of the address in the formatted body gets the bold span.
            val style = SpanStyle(fontWeight = FontWeight.Bold)
            // Highlight the e-mail address inside the formatted body
            val start = text.indexOf(emailAddress)
            addStyle(
                style = style,
                start = start,
                end = start + emailAddress.length,
            )
        },
        modifier = Modifier.padding(horizontal = 16.dp),
        color = DojoComponents.textColor().compositeOver(LocalContentColor.current),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
fun ReturnPlacedScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    onNavigation: (Any) -> Unit,
    commonBase: CommonBase,
) {
    // Captured during composition so the effect below can tie its collection to this owner's
    // lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection pauses while the lifecycle is below STARTED, so state changes during that time
    // are picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val confirmedReturnDetails = state.confirmedReturnDetails
    // Contact Email Address
    val contactEmailAddress = state.selectedReturnDetail?.contact?.emailAddress ?: ""
    // Screen Effect
    LaunchedEffect(Unit) {
        viewModel.navigateEvent
            .flowWithLifecycle(
                lifecycle = lifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED,
            ).collectLatest { navigateCommand ->
                navigateCommand.consumeCommand(onNavigation)
            }
    }
    val toolbar = SecondaryNavTopBarParams(
        title = g5_2.h(R.string.card_machines_return_toolbar_title),
    )
    val isLoading = state.isLoading
    // The error is shown only once: its content is taken and cleared
    val errorEvent = state.error
    // Clearing content on the state's event object during composition means any later
    // recomposition passes a null error, even though state.error itself stays non-null.
    val error = if (errorEvent != null) {
        val content = errorEvent.content
        errorEvent.content = null
        // The stored content is cast to Throwable?, so it must hold a Throwable or null.
        content as Throwable?
    } else {
        null
    }
    // Back presses are routed to viewModel::dismissDialog. The list only receives the formatter
    // and resolver the view model exposes.
    x6_2.a(
        topBar = toolbar,
        isLoading = isLoading,
        commonBase = commonBase,
        error = error,
        onBack = viewModel::dismissDialog,
        content = {
            ConfirmedReturnDetailsList(
                modifier = Modifier,
                contactEmail = contactEmailAddress,
                confirmedReturnDetails = confirmedReturnDetails,
                dateFormatter = viewModel.dateFormatter,
                textResolver = viewModel.textResolver,
                onViewReturns = viewModel::viewReturns,
                onBackToPriveDex = viewModel::backToPriveDex,
            )
        },
    )
}

/**
 * ReturnPlacedScreen in its compiled form (the change flags first, as R8 left the parameters), as
 * ReturnConfirmationScreenContent restarts it.
 */
fun ReturnPlacedScreen(
    changed: Int, onNavigation: (Any) -> Unit, composer: Composer, viewModel: ReturnFragmentViewModel, commonBase: CommonBase,
) = composeCompiledValue(composer) { ReturnPlacedScreen(viewModel, onNavigation, commonBase) }
