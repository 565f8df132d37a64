/*
 * Freezes or unfreezes the stored card. It maps shouldFreeze to Suspended or Active, sends a
 * status transition to the spending API, then updates the freeze status kept by the repository.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus
import uk.co.lorrolio.telriro.spending.impl.data.network.request.TransitionRequest

internal class ToggleCardFreezeAction(
    private val shouldFreeze: Boolean, private val repository: SpendingRepositoryImpl
) {
    suspend operator fun invoke(): ConstantsHolder<Unit> {
        return try {
            val newStatus = when(shouldFreeze){
                true -> CardStatus.Suspended
                false -> CardStatus.Active
            }
            val cardToken = repository.getCurrentCardTokenFromPrefs()
            val request = TransitionRequest(cardToken, newStatus.status, "")
            repository.spendingApi.updateCardTransition(request)

            // This runs only if the API call did not throw, and its result is what the action
            // returns.
            repository.updateCardFreezeStatus(cardToken, newStatus)

        } catch (e: Exception) {
            ErrorResult(e, true)
        }
    }
}
