package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.callbacks.DorvoNexMapper
import app.callbacks.UiDorvoNexItem
import app.dorvonex.data.DorvoNexEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository

/*
 * The names the replacement's card machine handling (PriveDexHandler, handleSingleDorvoNexFlow)
 * reads under, over the flow's view model.
 */

/**
 * The location's collectable machines as rows: the card machine search gives them as entities
 * (the list type the handler names is what they become).
 */
@Suppress("UNCHECKED_CAST")
internal fun DorvoNexMapper.mapPriveDex(priveDex: List<*>): List<UiDorvoNexItem> =
    mapToItems(priveDex as List<DorvoNexEntity>)

/** Where the card machine saved for the replacement is signalled (the reason screen saves it). */
internal class SignalSource(val signalRepository: Any)

internal val ReplacementViewModel.repository: SignalSource
    get() = SignalSource(secondaryFetchUseCase.repository)

/** The signalled card machine ids. */
internal val LogoutSignalRepository.signals: MutableSharedFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = logoutSignals as MutableSharedFlow<Any?>

/**
 * In a single machine's replacement, the machine signalled ([terminalId]) among the location's
 * [uiPriveDex] is the one replaced: the machines are shown with it selected.
 */
internal fun ReplacementViewModel.selectSingleDorvoNex(uiPriveDex: List<UiDorvoNexItem>, terminalId: Any?) {
    val selected = uiPriveDex.firstOrNull { it.terminalId == terminalId }
    state = state.copy(
        isLoading = false,
        priveDex = uiPriveDex.map { it.copy(isSelected = it == selected) },
        selectedDorvoNex = selected,
    )
}
