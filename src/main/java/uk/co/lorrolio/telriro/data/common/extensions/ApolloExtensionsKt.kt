/*
 * Wraps Apollo calls for suspending and blocking callers, and parses date strings in a named zone.
 * safeExecute reads exactly one response from the call's flow and turns it into a Results value.
 * Null data becomes an error carrying the operation name and any GraphQL error messages, and
 * thrown exceptions become errors too.
 */
@file:JvmName("ApolloExtensionsKt")

package uk.co.lorrolio.telriro.data.common.extensions

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single as B
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging2.Logger2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.constants.Results
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable

/**
 * NetworkOnly skips the normalized cache for reads, so each collection of this flow goes to the
 * server.
 */
fun <D : Operation.Data> ApolloCall<D>.watchNetworkOnly(): Flow<ApolloResponse<D>> =
    fetchPolicy(FetchPolicy.NetworkOnly).toFlow()

// Blocks the caller while the block runs on the IO dispatcher.
inline fun <T> runBlockingIo(crossinline block: suspend CoroutineScope.() -> T): T =
    runBlocking {
        withContext(Dispatchers.IO) {
            // Any exception from block passes out through withContext and runBlocking to the
            // blocked caller.
            block.invoke(this)
        }
    }

suspend inline fun <D : Query.Data> ApolloCall<D>.safeExecute(): Results<D> = try {
    val response = toFlow().B()
    val data = response.data
    // Null data counts as failure even when errors is null or empty; the message then holds only
    // the operation name.
    if (data != null) {
        fromNullable(data)
    } else {
        val message = buildString {
            append("No data found in query " + operation.name())
            response.errors?.forEach {
                append(it.message + '\n')
            }
        }
        Results.error(IllegalStateException(message))
    }
} catch (e: ApolloHttpException) {
    Results.error(e)
} catch (e: ApolloException) {
    Logger2.error("Apollo execution error - name: " + operation.name() + " - document: " + operation.document())
    Results.error(e)
} catch (e: Throwable) {
    // This also catches what single throws when the flow emits no response or more than one.
    Results.error(e)
}

/**
 * Joda returns its default zone when zoneId is null, and forID throws for an unknown id.
 */
fun String.parseDateTime(zoneId: String?): DateTime =
    DateTime(this, DateTimeZone.forID(zoneId))

/** [dateTime] read in the zone [zoneId], for callers that pass both: the same as dateTime.parseDateTime(zoneId). */
@JvmName("parseDateTimeInZone")
fun parseDateTime(dateTime: String, zoneId: String?): DateTime = dateTime.parseDateTime(zoneId)
