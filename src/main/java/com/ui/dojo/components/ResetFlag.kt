package com.ui.dojo.components

import androidx.compose.runtime.MutableState

/** Lowers a shown/open flag: a sheet or dialog kept open while the flag is true closes. */
fun MutableState<Boolean>.resetFlag() {
    value = false
}
