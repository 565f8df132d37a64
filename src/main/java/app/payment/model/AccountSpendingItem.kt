package app.payment.model

import androidx.annotation.StringRes

/**
 * The freeze card toggle: isOn is true while the card is frozen, and descriptionRes explains what
 * the toggle does from that state.
 */
data class AccountSpendingItem(
    val isOn: Boolean,
    @StringRes val descriptionRes: Int
) : SettingItem
