package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.UpdateSupervisorCodeInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeInput

/**
 * The confirm click's work once both codes match: sends the code, then clears the confirm field
 * and emits the completion event (the view model's own input, events, interactor and state).
 */
internal suspend fun UpdateSupervisorCodeInputViewModel.confirmInputCoroutine(
    input: UpdateSupervisorCodeInput,
    events: MutableSharedFlow<SupervisorCodeEvent>,
    interactor: UpdateSupervisorCodeInteractor,
    state: MutableStateFlow<UpdateSupervisorCodeInputState>,
) = coroutineScope {
    UpdateSupervisorCodeInputViewModelOnConfirmClick(this@confirmInputCoroutine).invoke(this)
}
