/*
 * Shows the list of reasons for ordering card machines and reports which one the user taps.
 * ReasonSelectionScreen registers a navigation-event observer on the view model and reads its
 * state. It draws nothing until that state exists, then fills a scaffold with a back button, a
 * heading and one row per reason. Tapping a row builds GoToTerminalCount with that row's reason
 * and passes it to the view model's onNavigationEvent. The back button calls the view model's
 * onBack.
 */
@file:JvmName("ReasonSelectionScreenKt")

package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.Scaffold
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.backNavigationIcon
import com.ui.dojo.components.spacer
import com.ui.dojo.components.text

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.GoToTerminalCount

/**
 * Takes a plain list and a callback rather than the view model, so it can be drawn with any
 * reasons and any handler.
 */
@Composable
internal fun ReasonSelectionContent(
    reasons: List<ReasonItem>,
    onNavigationEvent: (DorvoNexOrderEvent?) -> Unit
) {
    Column {
        ReasonHeading()
        ReasonOptionsList(
            reasons = reasons,
            onNavigationEvent = onNavigationEvent
        )
    }
}

@Composable
internal fun ReasonHeading() {
    // The heading is read from resources on each composition, so it follows the current locale.
    val text = stringResource(id = R.string.card_machines_order_reason_reason_heading)

    // The text colour comes from LocalContentColor, so it matches whatever content colour the
    // surrounding container provides.
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 24.dp
        ),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.headlineSmall
    )
}

@Composable
fun ReasonSelectionScreen(
    viewModel: DorvoNexOrderViewModel,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (DorvoNexOrderEvent?) -> Unit,
) {
    // Forwards the view model's navigation events to the caller
    LaunchedEffect(Unit) {
        // With the key Unit, this observer is registered once while the screen stays in
        // composition. It uses the owner and onNavigationEvent captured at that first run.
        // LiveData removes the observer when that owner is destroyed.
        viewModel.navigationEvent.observe(owner) { event ->
            onNavigationEvent(event)
        }
    }

    // observeAsState is given no initial value, so this is null until the LiveData has emitted
    // once.
    val state = viewModel.stateFlow.observeAsState().value

    // Returning early leaves the screen blank while state is null. The navigation observer above
    // is already registered at that point.
    if (state == null) {
        return
    }

    // Row taps go to viewModel::onNavigationEvent, not straight to this function's
    // onNavigationEvent parameter; the parameter is only fed by the view model's navigationEvent.
    Scaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.card_machines_order_page_title),
            navigationIcon = backNavigationIcon(onClick = viewModel::onBack)
        ),
        content = {
            ReasonSelectionContent(
                reasons = state.dorvoNexOrder.reasons,
                onNavigationEvent = viewModel::onNavigationEvent
            )
        }
    )
}

/**
 * Draws one tappable row per reason, in list order. An empty list leaves only the heading.
 */
@Composable
internal fun ReasonOptionsList(
    reasons: List<ReasonItem>,
    onNavigationEvent: (DorvoNexOrderEvent?) -> Unit,
) {
    reasons.forEach { reason ->
        val onClick = { onNavigationEvent(GoToTerminalCount(reason)) }

        // The clickable modifier is on the whole column, so the spacers and divider are part of
        // the tap target.
        Column(
            modifier = Modifier
                .clickable(
                    onClick = onClick
                )
        ) {
            // The 12.dp spacers here and below the text give each row equal top and bottom space.
            DojoComponents.spacer(height = 12.dp)

            // The when is used as a value with no else, so a new ReasonItem value will not compile
            // until it is given a description here.
            val bodyText = when (reason) {
                ReasonItem.BUSINESS_EXPANDING -> stringResource(R.string.card_machines_order_reason_increase_in_trading_description)
                ReasonItem.NEED_MORE_CARD_MACHINES -> stringResource(R.string.card_machines_order_reason_convenience_description)
                ReasonItem.REPLACEMENT -> stringResource(R.string.card_machines_order_reason_swap_out_description)
            }

            DojoComponents.text(
                text = bodyText
            )

            DojoComponents.spacer(height = 12.dp)

            // The 16.dp start inset lines the divider up with the heading's 16.dp horizontal
            // padding.
            DojoComponents.divider(
                modifier = Modifier.padding(
                    start = 16.dp
                )
            )
        }
    }
}

/**
 * ReasonSelectionScreen in its compiled form (explicit composer and change flags last), as
 * CannotFindAddressComposable restarts it.
 */
fun ReasonSelectionScreen(
    viewModel: DorvoNexOrderViewModel, owner: LifecycleOwner, onNavigationEvent: (DorvoNexOrderEvent?) -> Unit,
    composer: Composer, changed: Int,
) = composeCompiledValue(composer) { ReasonSelectionScreen(viewModel, owner, onNavigationEvent) }
