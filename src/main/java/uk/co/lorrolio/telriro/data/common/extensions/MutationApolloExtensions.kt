/*
 * Runs a mutation call, reads its single response and wraps it in Results, with two ways of
 * treating GraphQL errors. safeExecuteMutation keeps data even when errors are present.
 * safeExecuteMutationWithErrors fails on any error, and every thrown exception becomes an error
 * Results.
 */
package uk.co.lorrolio.telriro.data.common.extensions

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Mutation
import kotlinx.coroutines.flow.single as B
import app.constants.Results
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable

suspend inline fun <D : Mutation.Data> ApolloCall<D>.safeExecuteMutation(): Results<D> = try {
    val response = toFlow().B()
    val data = response.data
    if (data != null) {
        fromNullable(data)
    } else {
        val message = buildString {
            append("No data found in mutation " + operation.name())
            response.errors?.forEach {
                append(it.message + '\n')
            }
        }
        Results.error(IllegalStateException(message))
    }
} catch (e: Throwable) {
    Results.error(e)
}

suspend inline fun <D : Mutation.Data> ApolloCall<D>.safeExecuteMutationWithErrors(): Results<D> =
    try {
        val response = toFlow().B()
        val errors = response.errors
        val logName = buildString {
            append("No errors or data found in mutation " + operation.name())
        }
        // Errors win over data: a response with both yields an error whose messages are joined
        // with ", ", for example "a, b".
        if (!errors.isNullOrEmpty()) {
            val message = errors.joinToString { it.message }
            Results.error(IllegalStateException(message))
        } else {
            // With no errors and null data, the throw lands in the catch below, so the caller gets
            // an error carrying logName.
            response.data?.let {
                Results.success(data = it)
            } ?: throw UnsupportedOperationException(logName)
        }
    } catch (e: Throwable) {
        Results.error(e)
    }
