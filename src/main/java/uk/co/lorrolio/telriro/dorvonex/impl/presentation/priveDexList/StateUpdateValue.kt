package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.runtime.MutableState

/** Writes [value] into the state (the state updates of StateUpdateAction). */
internal fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}
