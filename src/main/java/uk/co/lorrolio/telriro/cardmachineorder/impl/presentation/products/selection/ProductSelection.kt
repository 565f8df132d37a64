package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.runtime.MutableIntState

/** Sets the held count (the list position and panel offset of the product selection screen). */
internal fun MutableIntState.setCount(value: Int) {
    intValue = value
}
