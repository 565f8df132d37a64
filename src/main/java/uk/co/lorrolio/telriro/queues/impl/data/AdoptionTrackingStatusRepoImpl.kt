/*
 * Fetches the adoption tracking data for one customer and product with a GraphQL query and
 * flattens it into a list of RmsLocationStatus. There is one entry per location, so each
 * adoption's locations are spread out into a single list.
 */
package uk.co.lorrolio.telriro.queues.impl.data

import adoption.AdoptionTrackingStatusQuery
import app.constants.ConstantsHolder
import app.flags.StringFlagProvider
import com.apollographql.apollo3.ApolloClient
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import adoption.Adoption
import adoption.Location
import adoption.Product
import app.status.ApplicationStatus
import app.status.fromValue
import uk.co.lorrolio.telriro.queues.impl.domain.RmsLocationStatus

class AdoptionTrackingStatusRepoImpl(
    private val apolloClient: ApolloClient,
    private val dispatcher: StringFlagProvider
) {

    suspend fun getAdoptionStatus(customerId: String, productId:String): ConstantsHolder<List<RmsLocationStatus>> {
        val query = AdoptionTrackingStatusQuery(
            customerId,
            productId
        )
        // The conversion below is applied to the result through the holder's map extension, not to
        // a raw response.
        val result = apolloClient.query(query).safeExecute()
        return result.map { data ->
            // Every location of every adoption of the product, with the adoption's status and the
            // location's products.
            data.adoptionsTracking.adoptions.flatMap { adoption ->
                (adoption as Adoption).locations.map { location ->
                    location as Location
                    // Each entry takes its status from the parent adoption, so all locations of
                    // one adoption share a status. Its product IDs come from that location's own
                    // products. For example, an adoption with two locations yields two entries
                    // with the same status.
                    RmsLocationStatus(location.locationId, ApplicationStatus.fromValue(adoption.status), location.tradingName,
                        location.products.map { (it as Product).productId })
                }
            }
        }
    }
}
