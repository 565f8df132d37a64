package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.payment.model.BankAccountEntity
import app.payment.model.SettingItem as ISpendingSettingItem

/**
 * Immutable snapshot of the screen; the view model replaces it through copy rather than mutating
 * fields.
 */
data class SpendingSettingsState(
    val isLoading: Boolean,
    val isCardFrozen: Boolean,
    val isFrozenCardToggleEnabled: Boolean,
    val isFrozenCardToggleActive: Boolean,
    val settingItems: List<ISpendingSettingItem>,
    val panDetailsUrl: String,
    val bankAccount: BankAccountEntity?,
    val disableViewCardDetails: Boolean,
    val showBottomSheet: Boolean,
    val isWidgetLoading: Boolean,
    val showPanDetails: Boolean = false
)
