/*
 * Turns each card emission into the card settings list and passes it downstream. The freeze item
 * is on only when the card is Suspended, with a matching description string. The lost/stolen item
 * always follows it, and the close-account item is appended last only when its feature flag is
 * enabled.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.card.CardEntity
import app.payment.model.AccountSpendingItem
import app.payment.model.CloseAccountSetting
import app.payment.model.LostStolenCardSetting
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus

class SettingItemsCollector(
    private val downstream: FlowCollector<List<Any?>>, private val repository: SpendingRepositoryImpl
) : FlowCollector<CardEntity?> {
    override suspend fun emit(value: CardEntity?) {
        // A null card counts as not frozen, which gives the freeze item switched off with the off
        // description.
        val isFrozen = value?.cardStatus == CardStatus.Suspended
        val items = mutableListOf<Any>().apply {
            add(
                AccountSpendingItem(
                    isOn = isFrozen, descriptionRes = if (!isFrozen) {
                        R.string.card_settings_menu_freeze_card_description_off
                    } else {
                        R.string.card_settings_menu_freeze_card_description_on
                    }
                )
            )
            add(LostStolenCardSetting)
            if (repository.featureFlagManager.isEnabled(FeatureFlag.SHOW_CARDS_CLOSE_ACCOUNT)) {
                add(CloseAccountSetting)
            }
        }
        downstream.emit(items)
    }
}
