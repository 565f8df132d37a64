/*
 * Handles the next button for a chosen EPOS. It records the choice with the tracker, passes the
 * entry held in the UI state to the select interactor, and navigates on success. A failed result,
 * or an exception thrown while navigating, replaces the UI state with a new one in ERROR status.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import navigation.EposSelectedDestination
import outcome.Failure
import outcome.Success
import app.cache.SearchItem as EposEntity
import app.cache.EposSearchItem
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel.DataStatus

internal suspend fun CyteVioEposSelectionViewModel.runOnNextClicked(selected: EposEntity) = run {
    baseTracker.track(
        androidx.navigation.fragment.h.d("selectedEPOS", (selected as EposSearchItem).name.text)
    )
    // The interactor gets the selection stored in the UI state, not the selected argument, which
    // is used only for tracking.
    val selectedEposEntity = uiStateFlow.value.selected as EposSearchItem
    var result = selectEposInteractor.execute(selectedEposEntity)
    // A throw from the success handling turns the result into a failure
    try {
        when (result) {
            is Success -> {
                navigate(EposSelectedDestination)
            }
            is Failure -> Unit
        }
    } catch (e: Throwable) {
        result = Failure(e, true)
    }
    try {
        when (result) {
            is Success -> Unit
            is Failure -> {
                uiStateFlow.value = CyteVioEposSelectionUiState(
                    dataStatus = DataStatus.ERROR,
                )
            }
        }
    } catch (e: Throwable) {
        Failure(e, true)
    }
}
