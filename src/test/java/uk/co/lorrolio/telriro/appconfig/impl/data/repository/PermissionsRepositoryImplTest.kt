/*
 * Checks PermissionsRepositoryImpl against the seeded backend. For cust-1 the permissions allow
 * editing team permissions and viewing business funding. For cust-2 they allow managing members
 * and refunding all transactions, but neither of those first two. Each test gets a fresh backend
 * and client, and both are closed after it.
 */
package uk.co.lorrolio.telriro.appconfig.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.z_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl

/** J09: after a switch of business, what the user may do follows their role in that business. */
@RunWith(RobolectricTestRunner::class)
class PermissionsRepositoryImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    /**
     * Shares the same apolloClient with its CustomerRoleGatewayImpl, so both read from the same
     * backend.
     */
    private val repository = PermissionsRepositoryImpl(apolloClient, E_2(), z_2(), CustomerRoleGatewayImpl(apolloClient, z_2()))

    @After
    fun stop() {
        // The client is closed before the backend it sends requests to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ownerMayEditPermissionsWhereAManagerMayOnlyManageMembers() = runBlocking {
        // getOrNull()!! turns a failed result into a NullPointerException, so the test fails at
        // the call rather than at an assert.
        val owner = repository.getPermissions("cust-1").getOrNull()!!
        assertEquals(true, owner.teamPermissionsEdit)
        assertEquals(true, owner.accountBusinessFundingView)

        // The same repository is asked again for a second customer, which shows the result depends
        // on the id passed in.
        val manager = repository.getPermissions("cust-2").getOrNull()!!
        assertEquals(true, manager.teamMembersManage)
        assertEquals(false, manager.teamPermissionsEdit)
        assertEquals(false, manager.accountBusinessFundingView)
        assertEquals(true, manager.transactionsAllRefund)
    }
}
