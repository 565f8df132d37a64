@file:JvmName("ResetFlagState")

package com.ui.dojo.components

import androidx.compose.runtime.MutableState

/** [resetFlag] for a state held untyped (a shared MutableState<Any?> flag): lowers it to false. */
fun resetFlag(state: MutableState<Any?>) {
    state.value = false
}
