/*
 * Flips a card's frozen setting: it logs the requested state and calls refreshState with false and
 * the new value before the repository call. Afterwards it calls refreshState with true and the new
 * value on success, or with the original value on error.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.payment.model.AccountSpendingItem
import app.analytics.events.SpendingToggleFreezeEvent
import app.constants.ErrorResult
import app.constants.SuccessResult

internal suspend fun SpendingSettingsViewModel.toggleFreezeCard(
    accountSpendingItem: AccountSpendingItem,
) {
    analyticsTracker.track(SpendingToggleFreezeEvent(!accountSpendingItem.isOn))
    refreshState(false, !accountSpendingItem.isOn)
    when (activeCardUseCase.repository.toggleCardFreeze(!accountSpendingItem.isOn)) {
        is SuccessResult -> {
            refreshState(true, !accountSpendingItem.isOn)
        }
        is ErrorResult -> {
            refreshState(true, accountSpendingItem.isOn)
        }
    }
}
