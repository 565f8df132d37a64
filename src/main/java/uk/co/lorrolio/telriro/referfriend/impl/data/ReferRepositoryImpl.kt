/*
 * Fetches the referral link for the selected customer by running a GraphQL query through Apollo,
 * wrapping it with safeExecute and mapping the outcome down to its URL field.
 */
package uk.co.lorrolio.telriro.referfriend.impl.data

import com.apollographql.apollo3.ApolloClient
import app.team.graphql.ReferralUrlQuery
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class ReferRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val customersRepo: CustomersRepoImpl,
) {

    /**
     * The customer id is read on every call, so a change of selected customer applies to the next
     * request.
     */
    suspend fun getReferLink() = apolloClient
        .query(
            ReferralUrlQuery(
                customerId = customersRepo.getSelectedCustomerId(),
            )
        )
        .safeExecute()
        .map {
            // Callers receive only the referral url, not the rest of the query data.
            it.customerReferralUrl
        }
}
