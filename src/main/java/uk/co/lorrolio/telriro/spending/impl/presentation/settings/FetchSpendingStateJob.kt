package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.constants.ErrorResult
import app.constants.SuccessResult

/**
 * Requests the user state from the frozen-card toggle repository; neither a success nor an error
 * result changes any state here.
 */
internal suspend fun SpendingSettingsViewModel.fetchSpendingState() {
    when (frozenCardToggleUseCase.repository.getUserState()) {
        is SuccessResult -> {
            //no-op
        }
        is ErrorResult -> {
            //no-op
        }
    }
}
