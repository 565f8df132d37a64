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
) {
    companion object {
        /**
         * A copy in which each of the first nine fields whose bit is set in [mask] (bit 0 = isLoading
         * ... bit 8 = showBottomSheet) keeps the value of [state], and every other one takes the given
         * value; the widget and PAN flags are kept: the form the Java click handler calls.
         */
        @JvmStatic
        fun `copy$default`(
            state: SpendingSettingsState,
            isLoading: Boolean,
            isCardFrozen: Boolean,
            isFrozenCardToggleEnabled: Boolean,
            isFrozenCardToggleActive: Boolean,
            settingItems: List<ISpendingSettingItem>?,
            panDetailsUrl: String?,
            bankAccount: BankAccountEntity?,
            disableViewCardDetails: Boolean,
            showBottomSheet: Boolean,
            mask: Int,
        ): SpendingSettingsState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            isCardFrozen = if (mask and 2 != 0) state.isCardFrozen else isCardFrozen,
            isFrozenCardToggleEnabled = if (mask and 4 != 0) state.isFrozenCardToggleEnabled else isFrozenCardToggleEnabled,
            isFrozenCardToggleActive = if (mask and 8 != 0) state.isFrozenCardToggleActive else isFrozenCardToggleActive,
            settingItems = if (mask and 16 != 0) state.settingItems else settingItems!!,
            panDetailsUrl = if (mask and 32 != 0) state.panDetailsUrl else panDetailsUrl!!,
            bankAccount = if (mask and 64 != 0) state.bankAccount else bankAccount,
            disableViewCardDetails = if (mask and 128 != 0) state.disableViewCardDetails else disableViewCardDetails,
            showBottomSheet = if (mask and 256 != 0) state.showBottomSheet else showBottomSheet,
        )
    }
}
