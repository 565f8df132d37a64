package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dorvonex.data.DorvoNexEntity

/** [DorvoNexStatusItem] in the form the hand-expanded list rows call it by (composer, changed flags). */
internal fun DorvoNexStatusItem(dorvoNex: DorvoNexEntity, onItemClicked: (Any?) -> Any?, composer: Composer, changed: Int) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function
    // type would check its arity (2) and fail, so it is invoked as what it is.
    (statusItem as androidx.compose.runtime.internal.ComposableLambda).invoke(dorvoNex, onItemClicked, composer, 0)
}

private val statusItem: @Composable (DorvoNexEntity, (Any?) -> Any?) -> Unit =
    { dorvoNex, onItemClicked -> DorvoNexStatusItem(dorvoNex) { onItemClicked(it) } }
