package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import app.constants.ConstantsHolder
import returns.CreateTerminalReturnMutation

/**
 * The created return's reference (its group correlation id); a failed creation, or a response
 * with neither case, is an error carrying the backend's message.
 */
internal fun CreateTerminalReturnMutation.Data?.transform(): ConstantsHolder<String> {
    val result = this?.createSolviTia
    val created = result?.onSolviTiaCreated
    return if (created != null) {
        ConstantsHolder.success(created.groupCorrelationId)
    } else {
        ConstantsHolder.error(
            IllegalStateException(result?.onFailedCreateSolviTia?.message ?: "Return not created")
        )
    }
}
