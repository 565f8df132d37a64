/*
 * Fetches a customer's permissions for a role over GraphQL and regroups them by category.
 * getPermissions builds the query from the customer id and role and wraps the call with
 * safeExecute into an Outcome. getRolePermissions builds on it, turning the returned data into a
 * map from category to PermissionEntity lists.
 */
package uk.co.lorrolio.telriro.teams.impl.data.repository.mapper

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.z_2
import app.graphql.CustomerPermissionsQuery
import app.constants.ConstantsHolder as Outcome
import app.graphql.CustomerRolePermission
import app.graphql.CustomerRolePermissionsData
import app.teams.entity.PermissionEntity
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

class RolePermissionsRepoImpl(
    private val apolloClient: ApolloClient,
    roleMapper: z_2,
    private val analytics: A_2) {

    suspend fun getPermissions(
        customerUuid: String,
        role: CustomerRole,
    ): Outcome<CustomerRolePermissionsData> {
        val query = CustomerPermissionsQuery(
            customerId = customerUuid,
            role = z_2.f(role),
        )
        // NetworkOnly bypasses Apollo's normalized cache, so each call asks the server and
        // reflects permissions as they are now; the identity map passes the data through
        // unchanged.
        return apolloClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly).safeExecute()
            .map { it }
    }

    /**
     * The [role]'s permissions for the customer, grouped by category in response order, each with
     * its enabled flag.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRolePermissions(
        customerUuid: String,
        role: CustomerRole,
    ): Outcome<Map<String, List<PermissionEntity>>> =
        getPermissions(customerUuid, role).map { data ->
            (data.customerRolePermissions as List<CustomerRolePermission>).groupBy(
                keySelector = { it.category },
                valueTransform = { PermissionEntity(it.name, it.title, it.enabled) },
            )
        }
}
