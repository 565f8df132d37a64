package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.runtime.MutableState

/** Whether the section that [state] holds the expansion of is expanded (StateUpdateAction kind 6 toggles it). */
fun isExpanded(state: MutableState<Any?>): Boolean = state.value as Boolean
