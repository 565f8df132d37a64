/*
 * Runs the teams repository against a backend started over Store.seeded(), through an Apollo
 * client that sends GraphQL to that backend's URL. Each test writes through one repository call
 * and then reads the result back through a query. So the assertions check what the backend kept,
 * not only what the write call returned. Results come back wrapped. getOrNull()!! makes a failed
 * call fail the test on the line that made it. JUnit builds a new instance of the class for each
 * test, so each test gets its own backend, client and seeded data. stop closes the client and then
 * the backend after every test.
 */
package uk.co.lorrolio.telriro.teams.impl.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
import app.teams.entity.PermissionEntity
import app.teams.entity.TeamsFilter
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.A_2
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
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.RolePermissionsRepoImpl
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

/** J120 and J121: the team's members are listed, and filtered by role; J124 to J126: a member's changed role and locations are read back; J122 and J128: an invite sent to a new team member is listed as pending, and cancelling it leaves it cancelled; J129: a role's edited permission is read back as edited. */
@RunWith(RobolectricTestRunner::class)
class TeamsRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * Requests go to the backend's URL with "local/graphql" added. DateTimeAdapter is registered
     * for the scalar that DateTimeAdapters.type names, so responses that carry that scalar can be
     * parsed.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    /**
     * The Robolectric application context supplies the resources that teamsRepoOf needs.
     */
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources
    private val repository = teamsRepoOf(apolloClient, resources)

    @After
    fun stop() {
        // The client is closed before the backend it talks to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun invitedMemberIsPendingUntilTheInviteIsCancelled() = runBlocking {
        // The new invite's id is kept so this invite can be told apart from any seeded invites of
        // cust-1.
        val inviteId = repository.createInvite("cust-1", "new.starter@shop.example", listOf("loc-1"), CustomerRole.Staff).getOrNull()!!

        // The filter's role field and status field are both null. single then throws if the new
        // invite is listed zero times or more than once.
        val pending = repository.getTeamMemberInviteSearchEntity("cust-1", TeamsFilter(null, null, null)).getOrNull()!!
            .inviteEntity.single { it.inviteId == inviteId }
        assertEquals("new.starter@shop.example", pending.email)
        assertEquals(CustomerRole.Staff, pending.role)
        assertEquals(InviteStatusEntity.PENDING, pending.inviteStatus)

        // The entity that cancelInvite returns already carries CANCELLED. The query below checks
        // that the backend kept that status.
        assertEquals(InviteStatusEntity.CANCELLED, repository.cancelInvite(inviteId).getOrNull()!!.inviteStatus)
        val onlyPending = repository.getTeamMemberInviteSearchEntity("cust-1", TeamsFilter(null, null, setOf(InviteStatusEntity.PENDING))).getOrNull()!!
        // Comparing lists of ids rather than checking emptiness makes a failure print the invite
        // ids that were still listed.
        assertEquals(emptyList<String>(), onlyPending.inviteEntity.filter { it.inviteId == inviteId }.map { it.inviteId })
    }

    @Test
    fun editedPermissionIsReadBack() = runBlocking {
        // Permissions are read through a separate RolePermissionsRepoImpl on the same client,
        // while the edit goes through the teams repository. The test therefore checks that both
        // reach the same backend data.
        val permissions = RolePermissionsRepoImpl(apolloClient, z_2(), A_2())
        // getValue throws if there is no "transactions" group, and single throws if the refund
        // permission is missing or appears twice.
        fun refund(all: Map<String, List<PermissionEntity>>) = all.getValue("transactions").single { it.name == "transactions.all.refund" }.enabled
        // This checks the starting state: refund is enabled for Owner in cust-1. Without it, the
        // false asserted below would not prove that the edit did anything.
        assertEquals(true, refund(permissions.getRolePermissions("cust-1", CustomerRole.Owner).getOrNull()!!))

        // Only the refund permission is sent, set to false. The result itself is unused, but !!
        // still fails the test if the edit failed.
        repository.editPermissions("cust-1", CustomerRole.Owner, mapOf("transactions.all.refund" to false)).getOrNull()!!
        assertEquals(false, refund(permissions.getRolePermissions("cust-1", CustomerRole.Owner).getOrNull()!!))
        // cust-2's Owner keeps refund enabled, so the edit applies only to cust-1.
        assertEquals(true, refund(permissions.getRolePermissions("cust-2", CustomerRole.Owner).getOrNull()!!))
    }

    @Test
    fun membersFilteredByRoleAndChangedRoleReadBack() = runBlocking {
        val staff = repository.getTeamMemberInviteSearchEntity("cust-1", TeamsFilter(null, setOf(CustomerRole.Staff), null)).getOrNull()!!
        // In the seeded data, contact-3 is the only Staff member of cust-1.
        assertEquals(listOf("contact-3"), staff.teamMemberEntity.map { it.contact.contactId })

        repository.updateContactRoleLocations("contact-3", "cust-1", listOf("loc-1", "loc-2"), CustomerRole.Manager).getOrNull()!!
        val member = repository.getTeamMember("cust-1", "contact-3").getOrNull()!!
        assertEquals(CustomerRole.Manager, member.role)
        // locationIds is compared as a list, so the order sent, loc-1 then loc-2, must also be the
        // order read back.
        assertEquals(listOf("loc-1", "loc-2"), member.locationIds)
    }
}
