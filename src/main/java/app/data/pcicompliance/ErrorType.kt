package app.data.pcicompliance

import uk.co.lorrolio.telriro.data.type.FailedPCIUpdateType

/**
 * FailedPCIUpdate branch of the result: the reason the update failed.
 */
data class ErrorType(
    val errorType: FailedPCIUpdateType
)
