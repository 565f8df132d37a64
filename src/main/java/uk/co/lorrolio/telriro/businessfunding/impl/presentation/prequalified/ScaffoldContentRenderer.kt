/*
 * Renders the scaffold body for one of two screens, with kind choosing how source and state are
 * read. Kind 0 reads source as an offers entity and state as a Boolean. Any other kind reads
 * source as BusinessFundingState and state as the selected offer, and composes the offers content
 * only after loading ends. Callbacks are wrapped in remember, and those keyed on viewModel are
 * rebuilt only when it changes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

class ScaffoldContentRenderer(
    private val source: Any,
    private val viewModel: BusinessFundingViewModel,
    private val state: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(paddingValues: p_2, topPadding: s0.e_2) {
        when (kind) {
            0 -> {
                // State must already hold a Boolean here; a null or other value makes the cast
                // throw.
                val boolValue = state.value as Boolean
                // StateUpdateCallback kind 0 writes the new Boolean back into state, which
                // recomposes this branch with it.
                val onStateChange = remember { StateUpdateCallback(state, 0) }
                val onCancel = remember(viewModel) { BespokeOfferCancelAction(viewModel) }
                val onDismiss = remember(viewModel) { BespokeOfferDismissAction(viewModel) }
                val onVerify = remember(viewModel) {
                    VerificationDialogAction(viewModel, pendingState, 2)
                }
                val onDetails = remember(viewModel) { BespokeOfferDetailsAction(viewModel) }
                ClicksignSection(
                    source as BusinessFundingOffersEntity,
                    boolValue,
                    onStateChange,
                    onCancel,
                    onDismiss,
                    onVerify,
                    onDetails,
                )
            }
            else -> {
                val stateData = source as BusinessFundingState
                // While loading, this branch composes nothing, and the callbacks below are not
                // created until loading ends.
                if (!stateData.isLoading) {
                    // Nullable cast: a null state means no offer is selected, while a value of any
                    // other type throws.
                    val selected = state.value as BusinessFundingOffersEntity?
                    val onSelect = remember { StateUpdateCallback(state, 1) }
                    val onSelectOffer = remember(viewModel) { OffersScreenSelectAction(viewModel) }
                    val onOpenDetails = remember(viewModel) { OffersScreenOpenDetailsAction(viewModel) }
                    val onBack = remember(viewModel) {
                        VerificationDialogAction(viewModel, pendingState, 5)
                    }
                    val onConfirm = remember(viewModel) { VerificationDialogAction(state, viewModel) }
                    BusinessFundingOffersContent(
                        stateData.entity,
                        stateData.offers,
                        selected,
                        onSelect,
                        onSelectOffer,
                        onOpenDetails,
                        onBack,
                        onConfirm,
                    )
                }
            }
        }
    }
}
