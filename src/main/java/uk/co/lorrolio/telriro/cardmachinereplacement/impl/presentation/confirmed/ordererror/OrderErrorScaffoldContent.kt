/*
 * Builds the scrolling body of the replacement error screens from one ReplacementState and one
 * view model. invoke picks a branch from kind, and each branch reads exactly one ID from the
 * state: returnId for the order layout and orderId for the return layout. Both branches place
 * their content, then a weighted spacer, then a contact-us and back-to-card-machines button row.
 * Button callbacks are tracking-action objects built with kinds 1 and 2 and remembered per view
 * model. A new instance is created on each recomposition of its caller, and it holds nothing
 * beyond its three constructor values.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common.ButtonRow
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror.ReturnErrorContent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror.ReturnErrorTrackingAction
import androidx.compose.ui.res.stringResource

// Scaffold body shared by the order error screen (kind 0) and the return error screen (any other kind).
internal class OrderErrorScaffoldContent(
    private val kind: Int,
    private val state: ReplacementState,
    private val viewModel: ReplacementViewModel,
) {
    /**
     * Declared as operator invoke so callers can construct the object and call it directly. It
     * emits UI, so it must run inside composition.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // verticalScroll keeps the buttons reachable when the content is taller than the
                // screen.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                ) {
                    // Only returnId is read here, and it fills the return ID row.
                    OrderErrorContent(returnOrderError = state.returnId)

                    // The weighted spacer gives any leftover column height to the gap between the
                    // content and the buttons.
                    Spacer(modifier = Modifier.weight(1f))

                    // Remembering per view model gives the button row the same callback objects on
                    // every recomposition. Kind 1 goes to the primary button and kind 2 to the
                    // secondary one.
                    val onClickPrimary = remember(viewModel) {
                        OrderErrorTrackingAction(
                            kind = 1,
                            viewModel = viewModel,
                        )
                    }
                    val onClickSecondary = remember(viewModel) {
                        OrderErrorTrackingAction(
                            kind = 2,
                            viewModel = viewModel,
                        )
                    }
                    // The labels are the same strings in both branches, so only the content and
                    // the tracking-action type differ.
                    ButtonRow.PrimarySecondaryButtons(
                        onClickPrimary = onClickPrimary,
                        onClickSecondary = onClickSecondary,
                        labelPrimary = stringResource(id = R.string.card_machines_card_machine_collection_action_contact_us),
                        labelSecondary = stringResource(id = R.string.card_machines_card_machine_collection_action_back_to_card_machines),
                    )
                }
            }

            else -> {
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                ) {
                    // Only orderId is read in this branch, and returnId is ignored.
                    ReturnErrorContent(orderId = state.orderId)

                    Spacer(modifier = Modifier.weight(1f))

                    // Uses the same kinds 1 and 2 as the order branch, but the callbacks come from
                    // ReturnErrorTrackingAction.
                    val onClickPrimary = remember(viewModel) {
                        ReturnErrorTrackingAction(
                            kind = 1,
                            viewModel = viewModel,
                        )
                    }
                    val onClickSecondary = remember(viewModel) {
                        ReturnErrorTrackingAction(
                            kind = 2,
                            viewModel = viewModel,
                        )
                    }
                    ButtonRow.PrimarySecondaryButtons(
                        onClickPrimary = onClickPrimary,
                        onClickSecondary = onClickSecondary,
                        labelPrimary = stringResource(id = R.string.card_machines_card_machine_collection_action_contact_us),
                        labelSecondary = stringResource(id = R.string.card_machines_card_machine_collection_action_back_to_card_machines),
                    )
                }
            }
        }
    }
}
