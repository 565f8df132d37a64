/*
 * Renders a confirmation page with a check icon, a heading, body text containing a tappable
 * instructions link, the return and order IDs, and two action buttons at the bottom.
 * ConfirmedSuccessScreen gets the view model, records a tracking event, forwards the view model's
 * navigation events to the caller, and draws ConfirmedSuccessDetails from the observed view state.
 * Every user action (the link, both buttons and system back) is passed to a view model method
 * rather than handled here. Navigation reaches the caller only through the observed navigation
 * stream.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.AnnotatedText
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AnnotatedTextSpan
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.DetailItem
import com.ui.dojo.components.TopBarState
import com.ui.dojo.components.VerticalSpacer
import com.ui.dojo.components.textPrimaryColor
import com.ui.dojo.components.textSecondaryColor
import typography.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel as DorvoNexReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent as ReplacementNavigation
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common.ButtonRow
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.viewState

/**
 * The default hiltViewModel() supplies the view model, and callers may pass their own instance
 * instead.
 */
@Composable
internal fun ConfirmedSuccessScreen(
    viewModel: DorvoNexReplacementViewModel = hiltViewModel(),
    onNavigation: (ReplacementNavigation) -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current
    // The Unit key runs this block when the screen enters composition, not on each recomposition,
    // so tracking fires once per entry and the observer is added once per entry.
    LaunchedEffect(Unit) {
        viewModel.trackScreen(TrackingScreenName.REPLACEMENT_CONFIRMED)
        // The observer is bound to the current lifecycle owner, so events are delivered only while
        // that owner is active and stop when it is destroyed.
        viewModel.navigation.observe(lifecycle) { onNavigation(it) }
    }
    // Until the view state holds a value, the function returns here, so neither the scaffold nor
    // the back handler below is composed.
    val state = viewModel.viewState.observeAsState().value ?: return
    BaseScaffold(
        topBar = TopBarState(stringResource(id = R.string.card_machines_card_machine_collection_page_title))
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The IDs may be null, and the details composable then shows a fallback label instead
            // of an empty value.
            ConfirmedSuccessDetails(
                state.orderId,
                state.returnId,
                viewModel::onInstructionsClick
            )
            // Pushes the action buttons to the bottom of the screen.
            Spacer(Modifier.weight(1f))
            // The primary button opens orders through the view model. The secondary button goes to
            // a separate view model handler, not the back handler.
            ButtonRow(
                primaryButtonText = stringResource(id = R.string.card_machines_card_machine_collection_confirmed_action_orders_and_returns),
                onPrimaryClick = viewModel::onViewOrders,
                secondaryButtonText = stringResource(id = R.string.card_machines_card_machine_collection_action_back_to_card_machines),
                onSecondaryClick = { viewModel.onBackToPriveDexClick() }
            )
        }
    }
    // Replaces the default system back behaviour, which would pop the screen directly, with the
    // view model's back handling. It is composed only after a state exists, because of the early
    // return above.
    BackHandler { viewModel.onBackClick() }
}

/**
 * Takes only plain values and a callback, so it can be drawn without a view model.
 */
@Composable
internal fun ConfirmedSuccessDetails(
    orderId: String?,
    returnId: String?,
    onInstructionsClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_check_outline_36),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            alignment = Alignment.Center
        )
        // compositeOver blends the theme text colour onto the current content colour, so a
        // translucent theme colour still gives an opaque result.
        Text(
            text = stringResource(id = R.string.card_machines_card_machine_collection_confirmed_heading),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.headlineSmall.emphasized(),
            color = textPrimaryColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center
        )
        VerticalSpacer(height = 8.dp)
        // Pairs the placeholder string with the URL item type and the click callback, which lets
        // that part of the body text trigger onInstructionsClick.
        AnnotatedText(
            stringResource(id = R.string.card_machines_card_machine_collection_confirmed_body),
            listOf(
                AnnotatedTextSpan(
                    stringResource(id = R.string.card_machines_card_machine_collection_confirmed_body_instructions_placeholder),
                    AnnotatedTextItem.URL,
                    onInstructionsClick
                )
            ),
            Modifier.padding(horizontal = 16.dp),
            MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center),
            textSecondaryColor().compositeOver(LocalContentColor.current)
        )
        VerticalSpacer(height = 24.dp)
        // The return ID is shown above the order ID, even though the parameters come in the
        // opposite order. A null ID shows the generic error label.
        DetailItem(
            label = stringResource(id = R.string.card_machines_card_machine_collection_confirmed_return_id_label),
            value = returnId ?: stringResource(id = R.string.card_machines_card_machine_collection_something_went_wrong_label)
        )
        // The same fallback applies here, so a missing order ID shows the error label rather than
        // blank text.
        DetailItem(
            label = stringResource(id = R.string.card_machines_card_machine_collection_confirmed_order_id_label),
            value = orderId ?: stringResource(id = R.string.card_machines_card_machine_collection_something_went_wrong_label)
        )
    }
}

/**
 * ConfirmedSuccessScreen in its compiled form (explicit composer and change flags last), as
 * OrderErrorScreenLambda restarts it.
 */
internal fun ConfirmedSuccessScreen(
    viewModel: DorvoNexReplacementViewModel, onNavigation: (ReplacementNavigation) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { ConfirmedSuccessScreen(viewModel, onNavigation) }
