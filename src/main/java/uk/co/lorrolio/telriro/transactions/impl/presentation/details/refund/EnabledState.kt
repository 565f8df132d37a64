package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import androidx.compose.runtime.MutableState

/** Whether the switch that [state] holds is on (StateUpdateAction kind 11 toggles it). */
fun isEnabled(state: MutableState<Any?>): Boolean = state.value as Boolean
