/*
 * Publishes the first emitted account id as a ToggleState, routing any exception, including an
 * empty flow, to onError.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import kotlinx.coroutines.flow.first

internal suspend fun ReplacementViewModel.cantFindContactClick() {
    try {
        val accountId = accountRepository.observeAccountId().first()
        viewStateData.value = ToggleState(accountId)
    } catch (e: Exception) {
        onError(e)
    }
}
