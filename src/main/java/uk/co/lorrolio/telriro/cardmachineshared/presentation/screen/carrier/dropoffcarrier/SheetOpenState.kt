package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import androidx.compose.runtime.MutableState

/** Whether the sheet that [state] holds the visibility of is open (StateUpdateAction kind 1 toggles it). */
fun isSheetOpen(state: MutableState<Any?>): Boolean = state.value as Boolean
