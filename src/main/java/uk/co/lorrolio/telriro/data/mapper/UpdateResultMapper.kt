/*
 * Turns an update event type and message into an ErrorResult whose exception depends on the type.
 * Every branch passes true as the second argument.
 */
package uk.co.lorrolio.telriro.data.mapper

import app.constants.ErrorResult
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException

object UpdateResultMapper {
    fun toUpdateResult(
        eventType: String?,
        message: String?
    ): ErrorResult {
        return when (eventType) {
            "TimeoutUpdate" ->
                ErrorResult(
                    MutatedUpdateResultException.Timeout(message),
                    true
                )
            // A missing type gives a plain Exception rather than a MutatedUpdateResultException
            // subtype.
            null -> {
                ErrorResult(
                    Exception(message),
                    true
                )
            }
            else -> {
                ErrorResult(
                    MutatedUpdateResultException.Failed(message),
                    true
                )
            }
        }
    }
}
