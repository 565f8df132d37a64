/*
 * Renders the business funding body as a composable function with a column receiver, choosing
 * between two screens by the integer kind. Kind 0 treats state as a BusinessFundingState and draws
 * ScreenContent. Any other kind treats state as an ApplicationStatus and draws StateLazyList. Each
 * callback wraps the same viewModel and is remembered with viewModel as key, so recomposition
 * reuses the same instance until the view model changes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lending.state.ApplicationStatus
import app.unit.e_2
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * An instance is itself the composable content function, so it can be passed wherever such a
 * lambda is expected; kind and state are fixed at construction.
 */
class BusinessFundingScaffoldLambda(
    val kind: Int,
    val state: Any,
    val viewModel: BusinessFundingViewModel,
) : @Composable p_2.(e_2) -> Unit {
    @Composable
    override fun invoke(scope: p_2, dimension: e_2): Unit {
        // kind 0 renders the funded-state screen, any other kind the application state screen
        when (kind) {
            0 -> {
                // Unchecked cast: with kind 0, state must be a BusinessFundingState or this throws
                // ClassCastException.
                val entity = state as BusinessFundingState
                ScreenContent(
                    state = entity.entity,
                    isBusy = entity.isLoading,
                    onShowOnboardingNavigation = remember(viewModel) { FundedStateLambda1(viewModel) },
                    onShowPayoutDetailsNavigation = remember(viewModel) { FundedStateLambda2(viewModel) },
                    onShowFundingAgreementNavigation = remember(viewModel) { FundedStateLambda3(viewModel) },
                    onShowAccountDetailsNavigation = remember(viewModel) { FundedStateLambda4(viewModel) },
                    onAcceptedAndSignedClicked = remember(viewModel) { FundedStateLambda5(viewModel) }
                )
            }
            else -> {
                // Any non-zero kind, such as 1 or -1, requires state to be an ApplicationStatus,
                // or the cast throws.
                val entity = state as ApplicationStatus
                StateLazyList(
                    state = entity,
                    onResultAction = remember(viewModel) {
                        StateScreenLambda1(viewModel)
                    },
                    onFundedAction = remember(viewModel) {
                        StateScreenLambda2(viewModel)
                    },
                    onRetry = remember(viewModel) {
                        StateScreenLambda3(viewModel)
                    },
                    onContinue = remember(viewModel) {
                        StateScreenLambda4(viewModel)
                    }
                )
            }
        }
    }
}
