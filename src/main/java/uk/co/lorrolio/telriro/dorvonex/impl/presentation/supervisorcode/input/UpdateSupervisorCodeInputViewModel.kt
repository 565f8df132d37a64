/*
 * Screen logic for entering a supervisor code twice. The route arguments and the mapper's icon
 * seed one MutableStateFlow, which the UI reads through uiState. One-off events go out through the
 * shared events flow. A confirm click checks that both fields have the full length and records an
 * analytics event. It then either sets loading and launches confirmInputCoroutine, or opens the
 * mismatch dialog. Dismissing that dialog runs clearInputs. The companion's filter limits what the
 * fields accept.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.analytics.events.UpdateSupervisorCodeClickedUpdate
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.mapper.PaymentMapper
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.UpdateSupervisorCodeInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeInput
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent

internal class UpdateSupervisorCodeInputViewModel(
    savedStateHandle: SavedStateHandle,
    mapper: PaymentMapper,
    internal val interactor: UpdateSupervisorCodeInteractor,
    internal val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Decodes the navigation arguments held in SavedStateHandle. It must stay above state, because
     * property initializers run in order and state reads input.
     */
    internal val input: UpdateSupervisorCodeInput = savedStateHandle.toRoute()

    /**
     * Starts with both code fields empty and every flag false.
     */
    internal val state = MutableStateFlow(
        UpdateSupervisorCodeInputState(
            dorvoNexName = input.dorvoNexName,
            dorvoNexIcon = mapper.getDorvoNexIcon(input.modelId),
            serialNumber = input.serialNumber,
            isLoading = false,
            showCodeMismatchDialog = false,
            inputValue = "",
            confirmInputValue = "",
            showInputError = false,
            showConfirmInputError = false,
            shouldConfirmInputHaveFocus = false
        )
    )

    /**
     * With no replay or buffer, emit suspends until current collectors take the event. An event
     * emitted while nothing collects is lost.
     */
    internal val events = MutableSharedFlow<SupervisorCodeEvent>()

    internal val uiState = state.asStateFlow()
    internal val eventFlow = events.asSharedFlow()

    /** The state as the input handlers write it. */
    internal val mutableState: MutableStateFlow<UpdateSupervisorCodeInputState>
        get() = state

    /** Closing the codes-differ dialog clears it, as clearInputs does. */
    internal fun onCodeMismatchDialogDismiss() = clearInputs()

    /** Back returns to the info step (the launched block is UpdateSupervisorCodeInputViewModelOnBackClick). */
    internal fun onBackClick() {
        viewModelScope.launch { UpdateSupervisorCodeInputViewModelOnBackClick(this@UpdateSupervisorCodeInputViewModel).invoke(this) }
    }

    /**
     * Leaves isLoading and both error flags as they are.
     */
    internal fun clearInputs() {
        state.value = state.value.copy(
            inputValue = "",
            confirmInputValue = "",
            showCodeMismatchDialog = false
        )
    }

    @Suppress("NestedBlockDepth", "AvoidNullabilityUsage")
    @JvmName("onConfirmClick") // the Java confirm action (InputFocusAction) calls it
    internal fun onConfirmClick() {
        state.value.let {
            // Only the length is checked here, not the characters. For example, "12" against a
            // length of 4 fails, and the click then does nothing at all.
            val isInputValid = it.inputValue.length == DOJO_CARD_MACHINE_PIN_LENGTH
            val isConfirmInputValid =
                it.confirmInputValue.length == DOJO_CARD_MACHINE_PIN_LENGTH
            if (isInputValid && isConfirmInputValid) {
                // Tracking runs before the match test, so a click where the codes differ is
                // recorded as well.
                tracker.track(
                    event = UpdateSupervisorCodeClickedUpdate(
                        dorvoNexId = input.terminalId,
                        dorvoNexName = input.dorvoNexName
                    )
                )
                val areInputsMatching = state.value.inputValue == state.value.confirmInputValue
                if (areInputsMatching) {
                    // Loading is switched on before the coroutine starts. The coroutine is handed
                    // the route input, the events flow, the interactor and the mutable state.
                    state.value = state.value.copy(
                        isLoading = true
                    )
                    viewModelScope.launch {
                        confirmInputCoroutine(input, events, interactor, state)
                    }
                } else {
                    state.value = state.value.copy(
                        showCodeMismatchDialog = true
                    )
                }
            }
        }
    }

    internal companion object {
        const val DOJO_CARD_MACHINE_PIN_LENGTH: Int = 4

        /** The text the code fields accept: its digits, or null when there are too many. */
        fun filterCodeInput(text: String): String? = digitsOrNull(text)

        /**
         * Non-digits are dropped before counting. So "12a34" gives "1234", "12345" and "1a2b3c4d5"
         * give null, and "" gives "".
         */
        fun digitsOrNull(text: String) =
            text.filter {
                it.isDigit()
            }.let {
                if (it.count() > DOJO_CARD_MACHINE_PIN_LENGTH) null else it
            }
    }
}
