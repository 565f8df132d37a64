/*
 * Routes settings-screen clicks by a numeric id. Id 0 treats the argument as a SettingItem and
 * dispatches on its subtype; any other id treats it as a UserTokenEntity and shows its PAN
 * details. A freeze toggle runs in a new viewModelScope coroutine. Close-account and
 * lost/stolen-card clicks first log an analytics event and then post a navigation event.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import androidx.lifecycle.viewModelScope
import app.payment.model.AccountSpendingItem
import app.payment.model.CloseAccountSetting
import app.payment.model.LostStolenCardSetting
import app.payment.model.SettingItem
import app.payment.model.UserTokenEntity
import app.analytics.events.SpendingClick
import kotlinx.coroutines.launch
import app.navigation4.BottomSheetEvent
import app.navigation4.CardSettingsEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction

class SettingClickHandler(val viewModel: SpendingSettingsViewModel, val id: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                // An argument of any other type throws ClassCastException here, and the
                // UserTokenEntity cast below behaves the same way.
                val settingEntity = p1 as SettingItem
                when (settingEntity) {
                    is AccountSpendingItem -> {
                        viewModel.viewModelScope.launch { viewModel.toggleFreezeCard(settingEntity) }
                    }

                    is CloseAccountSetting -> {
                        viewModel.analyticsTracker.track(SpendingClick(TrackingAction.SPENDING_CLICKED_CLOSE_ACCOUNT))
                        viewModel.singleLiveEvent.postValue(BottomSheetEvent)
                    }

                    is LostStolenCardSetting -> {
                        viewModel.analyticsTracker.track(SpendingClick(TrackingAction.SPENDING_CLICKED_LOST_STOLEN_CARD))
                        viewModel.singleLiveEvent.postValue(CardSettingsEvent)
                    }
                }
            }

            else -> viewModel.handleCardResult(p1 as UserTokenEntity)
        }
    }
}
