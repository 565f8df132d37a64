/*
 * Converts an error from submitting a form into a result. An ApolloParseException goes through
 * fromNullable with Unit, and any other throwable is wrapped with ConstantsHolder.error.
 */
package uk.co.lorrolio.telriro.queues.impl.data

import app.constants.ConstantsHolder
import app.constants.error
import com.apollographql.apollo3.exception.ApolloParseException
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable

class SubmitFormErrorMapper {
    suspend operator fun invoke(
        error: Throwable
    ): ConstantsHolder<Unit> {
        return when (error) {
            is ApolloParseException -> fromNullable(Unit)
            else -> ConstantsHolder.error(error)
        }
    }
}
