package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import app.presets.OnceValue
import app.returncard.ReturnDorvoNexItem

/**
 * dorvoNex stays null and reasons empty until loaded. error is consumed once.
 */
data class ReturnOrReplaceReasonState(
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?,
    val dorvoNex: ReturnDorvoNexItem?,
    val reasons: List<Any>
)
