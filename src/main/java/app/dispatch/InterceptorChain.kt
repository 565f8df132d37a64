/*
 * Holds an object list and an offset, used in two ways. In proceed, the interceptor at offset runs
 * and receives a new chain at offset + 1 over the same list, so each step moves forward without
 * changing earlier chains. The no-argument instance instead caps the stored items at
 * MAX_STORED_ROLLOUTS through replaceAll.
 */
package app.dispatch

import android.util.Log
import java.util.Collections

/**
 * offset is the index of the next interceptor for proceed(), or the maximum kept count for replaceAll.
 */
class InterceptorChain : com.apollographql.apollo3.interceptor.ApolloInterceptorChain {
    constructor() {
        this.insert = ArrayList()
        this.offset = MAX_STORED_ROLLOUTS
    }

    constructor(interceptors: ArrayList<Any?>) : this(
        offset = 0,
        interceptors = interceptors,
    )

    constructor(
        offset: Int,
        interceptors: ArrayList<Any?>,
    ) {
        this.insert = interceptors
        this.offset = offset
    }

    val insert: ArrayList<Any?>
    var offset: Int

    override fun <D : com.apollographql.apollo3.api.Operation.Data> proceed(
        request: com.apollographql.apollo3.api.ApolloRequest<D>,
    ): kotlinx.coroutines.flow.Flow<com.apollographql.apollo3.api.ApolloResponse<D>> {
        val interceptors = insert
        val size = interceptors.size
        val index = offset
        // Throws IllegalStateException once every interceptor in the list has been used.
        check(index < size)
        return (interceptors[index] as com.apollographql.apollo3.interceptor.ApolloInterceptor).intercept(
            request,
            InterceptorChain(index + 1, interceptors),
        )
    }

    fun hasNext(): Boolean = offset < insert.size

    /**
     * Returns a read-only copy taken under the lock, so later replaceAll calls do not show through
     * it.
     */
    @Synchronized
    fun getItems(): List<Any?> =
        Collections.unmodifiableList(
            ArrayList(this.insert),
        )

    @Synchronized
    fun replaceAll(list: List<*>): Boolean {
        this.insert.clear()
        // The list is cleared before refilling. With 130 items and a cap of 128, a warning reports
        // 2 ignored and the first 128 are kept. The result comes from addAll, so it is false for
        // an empty list.
        return if (list.size > offset) {
            Log.w(
                "FirebaseCrashlytics",
                "Ignored " +
                    (list.size - offset) +
                    " entries when adding rollout " +
                    "assignments. Maximum allowable: " +
                    offset,
                null,
            )
            this.insert.addAll(list.subList(0, offset))
        } else {
            this.insert.addAll(list)
        }
    }
}

internal const val MAX_STORED_ROLLOUTS: Int = 128
