package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import actions.ViewModelArgumentAction
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Scaffold content of the business funding error screen ([variant] 0, [state] is the error type),
 * the offers loading screen (1, [state] is a boolean state) and the open banking permission to
 * share information screen (any other value, [state] is the account verification method).
 */
fun scaffoldContent(
    variant: Int,
    state: Any,
    viewModel: BusinessFundingViewModel,
): @Composable p_2.(Dp) -> Unit = { _ ->
    when (variant) {
        // state is cast to the type this variant expects, so a mismatched state throws
        // ClassCastException during composition.
        0 -> BusinessFundingErrorContent(
            state as BusinessFundingErrorTypeEntity,
            viewModel::onErrorButtonClicked,
            viewModel::onErrorLinkClicked,
            remember(viewModel) { ViewModelAction(viewModel, 3) },
        )
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val showAlternateContent = state as MutableState<Boolean>
            // Reading value during composition subscribes to the state, so changing it recomposes
            // and switches between the two loading contents.
            if (showAlternateContent.value) {
                // remember has no keys, so the first action created is kept across recompositions.
                BusinessFundingOffersLoadingAlternateContent(remember { StateAction(showAlternateContent, 11) })
            } else {
                BusinessFundingOffersLoadingContent(
                    viewModel::onOffersLoadingButtonClicked,
                    viewModel::onOffersLoadingLinkClicked,
                )
            }
        }
        else -> {
            val method = state as AccountVerificationMethodEntity
            // The action is remembered per viewModel and method, so a different verification
            // method builds a new action while the other callbacks stay method references.
            OpenBankingPermissionToShareInformationContent(
                remember(viewModel, method) { ViewModelArgumentAction(viewModel, 25, method) },
                viewModel::onPermissionBackClicked,
                viewModel::onPermissionDeclineClicked,
                viewModel::onPermissionHelpClicked,
                viewModel::onPermissionLinkClicked,
            )
        }
    }
}

/** Scaffold content of the business funding error screen for [errorType]. */
fun scaffoldContent(
    errorType: BusinessFundingErrorTypeEntity,
    viewModel: BusinessFundingViewModel,
): @Composable p_2.(Dp) -> Unit = scaffoldContent(0, errorType, viewModel)
