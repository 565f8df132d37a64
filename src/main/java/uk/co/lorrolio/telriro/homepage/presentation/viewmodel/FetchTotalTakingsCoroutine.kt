/*
 * Loads the total takings for a location into the shared homepage state, keeping the other slices.
 * The stored state holds either the takings entity or an error.
 */
package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

import homepage.state.TotalTakingsState
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

internal suspend fun HomepageViewModel.fetchTotalTakingsCoroutine(locationId: String) {
    val transactionsServices = appConfig.canViewTransactions()
    // Without transaction permission, no request is made; the slice instead holds a
    // NoTransactionsPermissionException.
    if (!transactionsServices) {
        val newState = sharedState.value.copy(totalTakings = TotalTakingsState(error = NoTransactionsPermissionException()))
        stateFlow.value = newState
        return
    }
    productSource.getTotalTakings(locationId).onSuccess {
        val newState = sharedState.value.copy(totalTakings = TotalTakingsState(totalTakingsEntity = it))
        stateFlow.value = newState
    }.onError {
        val newState = sharedState.value.copy(totalTakings = TotalTakingsState(error = it))
        stateFlow.value = newState
    }
}
