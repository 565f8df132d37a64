/*
 * Handles the consent tap. It sends a YapilyConsentClickEvent built from trackingCategory to the
 * view model's tracker, then sets LabelUpdateAction on navigationLiveData for the screen effects
 * to route.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.analytics.events.YapilyConsentClickEvent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.LabelUpdateAction

internal class YapilyConnectConsentAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
): () -> Unit {

    override fun invoke() {
        val event = YapilyConsentClickEvent(receiver.trackingCategory)
        receiver.tracker.trackEvent(event)

        receiver.navigationLiveData.value = LabelUpdateAction
    }

}
