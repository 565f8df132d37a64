package solvitia.mutation

import uk.co.lorrolio.telriro.data.type.FailedCancelSolviTiaType

/**
 * Holds the message and errorType fields selected on FailedCancelSolviTia in the mutation.
 */
data class OnFailedCancelSolviTia(
    val message: String,
    val errorType: FailedCancelSolviTiaType
)
