/*
 * Adds the EPOS screen's actions to the view model as extension functions, each launched in
 * viewModelScope. updateEpos publishes new state and calls the interactor on every edit.
 * navigateToNextScreen tracks the value, calls the interactor again and navigates through
 * currentDialog only on SuccessResult.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.h
import app.constants.ErrorResult
import app.constants.SuccessResult
import kotlinx.coroutines.launch
import navigation.NextScreen
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UnsupportedEposViewModel as CyteVioInsertEposViewModel

internal fun CyteVioInsertEposViewModel.navigateToNextScreen() {
    viewModelScope.launch {
        baseTracker.track(
            h.d("enteredEPOS", stateFlowView.value.epos),
        )
        val result =
            interactor.invoke(
                epos = stateFlowView.value.epos,
            )
        // Failures while handling the result are swallowed
        try {
            // An ErrorResult does nothing here, so the user stays on this screen.
            when (result) {
                is ErrorResult -> {}
                is SuccessResult ->
                    currentDialog?.invoke(
                        NextScreen,
                    )
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }
}

internal fun CyteVioInsertEposViewModel.updateEpos(epos: String) {
    viewModelScope.launch {
        stateFlow.emit(
            UiState(
                epos = epos,
                isEposValid = epos.length >= 2,
            ),
        )
        interactor.invoke(
            epos = stateFlowView.value.epos,
        )
    }
}
