/*
 * Checks that LinksRepoImpl builds Help and Insights URLs from the market id. Only the URI path is
 * compared, so the host the backend reports does not matter.
 */
package uk.co.lorrolio.telriro.data.repository.links

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.domain.repository.links.Link
import java.net.URI

/** J16 and J20: Help and Insights open the pages of the business's market; a market without pages gives no link. */
@RunWith(RobolectricTestRunner::class)
class LinksRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = LinksRepoImpl(apolloClient)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun linksFollowTheMarket() = runBlocking {
        // The market id is upper case in the call but lower case in the path, so GB gives
        // /pages/gb/Help.
        assertEquals("/pages/gb/Help", URI(repository.getLink("GB", Link.Help)).path)
        assertEquals("/pages/ie/Insights", URI(repository.getLink("IE", Link.Insights)).path)
        // An unknown market gives an empty string, not null or an exception.
        assertEquals("", repository.getLink("XX", Link.Help))
    }
}
