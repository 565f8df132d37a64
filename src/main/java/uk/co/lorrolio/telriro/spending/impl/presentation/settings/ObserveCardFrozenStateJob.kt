package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import kotlinx.coroutines.flow.collectLatest

/**
 * Applies each card emitted by errorState to the frozen flag; collectLatest cancels an unfinished
 * apply once a newer card arrives.
 */
internal suspend fun SpendingSettingsViewModel.observeCardFrozenState() {
    cardFrozenUseCase.accountState.errorState.collectLatest { applyCardFrozenState(it) }
}
