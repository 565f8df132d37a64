/*
 * Fetches a customer's role with a GraphQL query and keeps each fetched role in a map keyed by
 * customer id, so a later call for the same id returns it without a query. Logout runs clear at
 * mid priority, which empties the map so every id is fetched again.
 */
package uk.co.lorrolio.telriro.data.repository.role

import com.apollographql.apollo3.ApolloClient
import java.util.Collections
import com.google.android.gms.measurement.internal.z_2
import app.constants.ConstantsHolder
import app.graphql.CustomerRoleQuery
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

class CustomerRoleGatewayImpl(
    private val apolloClient: ApolloClient,
    private val logger: z_2
) : LogoutHandler {

    /**
     * Each single read, write and clear goes through the synchronized wrapper's lock.
     */
    private val rolesCache: MutableMap<String, CustomerRole> =
        Collections.synchronizedMap(LinkedHashMap<String, CustomerRole>())

    /** The role of each customer, under the name the query's success callback stores it by. */
    internal val roleCache: MutableMap<String, CustomerRole>
        get() = rolesCache

    suspend fun getCustomerRole(customerId: String): ConstantsHolder<CustomerRole> {
        val role = rolesCache[customerId]
        return if (role != null) {
            fromNullable(role)
        } else {
            val query = CustomerRoleQuery(customerId)
            // Only the onSuccess callback stores a role, so an unsuccessful query leaves the id
            // uncached and a later call tries again.
            apolloClient.query(query).safeExecute()
                .map { z_2.e(it.customerRole) }
                .onSuccess { rolesCache[customerId] = it }
        }
    }

    override suspend fun clear() {
        rolesCache.clear()
    }

    override fun getLogoutPriority(): LogoutPriority {
        return LogoutPriority.Mid
    }

}
