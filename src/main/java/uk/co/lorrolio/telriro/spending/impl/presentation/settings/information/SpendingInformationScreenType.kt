/*
 * Names the two information screens, each with its page-title string resource; the type also picks
 * the analytics event.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import androidx.annotation.StringRes
import uk.co.lorrolio.telriro.R

internal enum class SpendingInformationScreenType(@StringRes val title: Int) {
    CLOSE_ACCOUNT(R.string.card_settings_close_account_page_title),
    LOST_CARD(R.string.card_settings_card_lost_stolen_page_title),
}
