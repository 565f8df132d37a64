/*
 * Caches each market's link list from an Apollo GraphQL query in an in-memory map. getLinks and
 * clear hold the same mutex, so a logout clear cannot interleave with a fetch-and-store. Two
 * callers for one market run in turn, and the second reads what the first stored. getLink resolves
 * one key on top of getLinks.
 */
package uk.co.lorrolio.telriro.data.repository.links

import com.apollographql.apollo3.ApolloClient
import app.graphql.Link2
import app.graphql.LinksQuery
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.domain.repository.links.Link

internal class LinksRepoImpl(
    private val apolloClient: ApolloClient
) : LogoutHandler {

    private val cache: MutableMap<String, List<Link2>> = mutableMapOf()

    /** The links of each market, under the name the query's success callback stores them by. */
    internal val linksCache: MutableMap<String, List<Link2>>
        get() = cache
    private val mutex = Mutex()

    suspend fun getLink(marketId: String, linkKey: Link): String {
        // Yields an empty string when no link matches the key or its value is null.
        return getLinks(marketId).find { it.id == linkKey.key }?.value.orEmpty()
    }

    override suspend fun clear() {
        mutex.withLock {
            cache.clear()
        }
    }

    // Serves cached links for the market; fetches and caches them when none are cached yet.
    suspend fun getLinks(marketId: String): List<Link2> {
        return mutex.withLock {
            val result = cache[marketId]
            // An empty cached list counts as a miss, so a market whose query returned no links is
            // queried again on every call.
            if (result.isNullOrEmpty()) {
                val request = LinksQuery(marketId)
                // The cache is written only inside onSuccess; the return value comes separately
                // from getOrNull, falling back to an empty list.
                apolloClient
                    .query(request)
                    .safeExecute()
                    .onSuccess { @Suppress("UNCHECKED_CAST") cache[marketId] = it.links as List<Link2> }
                    .getOrNull()
                    ?.links
                    .orEmpty() as List<Link2>
            } else {
                result
            }
        }
    }

    override fun getLogoutPriority() = LogoutPriority.Mid
}
