/*
 * Error case of ConstantsHolder; creating one logs its throwable unless logging is off or it is an
 * ApolloHttpException.
 */
package app.constants

import com.apollographql.apollo3.exception.ApolloHttpException
import logging.Logger

data class ErrorResult(val error: Throwable, val shouldLogError: Boolean): ConstantsHolder<Nothing>() {
    init {
        if (error !is ApolloHttpException && shouldLogError) {
            Logger.d(error)
        }
    }

    override fun toString(): String = "Error(error=$error, shouldLogError=$shouldLogError)"
}
