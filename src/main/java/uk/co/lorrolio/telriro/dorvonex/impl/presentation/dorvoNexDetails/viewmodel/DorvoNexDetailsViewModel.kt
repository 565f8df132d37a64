package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.presets.OnceValue
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.HowToChangeSupervisorCodeAction
import uk.co.lorrolio.telriro.domain.repository.links.Link

internal class DorvoNexDetailsViewModel : ViewModel() {

    class EmptyDorvoNexDetailsException : Exception("Empty DorvoNex Details after parsing")

    /**
     * Wraps the link action in OnceValue and emits it on mutableStateFlow. emit can suspend, so it
     * runs in viewModelScope and is cancelled with the view model.
     */
    fun onFindOutClicked() {
        viewModelScope.launch {
            val action = OnceValue(
                HowToChangeSupervisorCodeAction(
                    analyticsHelper.B(Link.HowToChangeASupervisorCode)
                )
            )
            mutableStateFlow.emit(action)
        }
    }

    fun showDorvoNexDetails(
        locationId: String,
        terminalId: String
    ) {
        // Collects until the flow completes or the scope is cancelled. Each call launches another
        // collector, so repeated calls leave several collectors writing to mutableUiState.
        viewModelScope.launch {
            dorvoNexLocationAndTerminalInteractor.priveDexRepo
                .getDorvoNex(locationId, terminalId)
                .collect(
                    DorvoNexDetailsCollector(
                        downstream = mutableUiState::setValue,
                        viewModel = this@DorvoNexDetailsViewModel
                    )
                )
        }
    }
}
