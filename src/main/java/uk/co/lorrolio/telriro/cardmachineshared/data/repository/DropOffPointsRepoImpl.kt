/*
 * Fetches the drop-off points a carrier offers for a location over Apollo GraphQL. It maps the
 * response data to DropOffPoint entities through the private transform.
 */
package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import app.carriers.DropOffPointsData
import app.carriers.DropOffPointsQuery
import app.returns.model.DropOffPoint
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class DropOffPointsRepoImpl(
    private val apolloClient: ApolloClient,
    private val dropOffPointCache: y_2
) {
    suspend fun getDropOffPoints(carrierId: String, locationId: String) =
        apolloClient
            .query(DropOffPointsQuery(carrierId, locationId))
            .safeExecute()
            .map { it.transform() }
}

/**
 * Each drop-off point of the response becomes a DropOffPoint entity, in the order received.
 */
private fun DropOffPointsData.transform(): List<DropOffPoint> =
    dropOffPoints.map {
        // The generated type has the same simple name as the entity, so it is written fully
        // qualified here. The cast throws if an element is of another type.
        val point = it as app.carriers.DropOffPoint
        DropOffPoint(name = point.name, address = point.address)
    }
