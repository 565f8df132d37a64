package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import app.carriers.DropOffPointsQuery
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class DropOffPointsRepoImpl(
    private val apolloClient: ApolloClient,
    private val dropOffPointCache: y_2
) {
    /**
     * Drop-off points are looked up by both carrier and location. The ids go into the query
     * unchanged and are not checked for emptiness.
     */
    suspend fun getDropOffPoints(carrierId: String, locationId: String) =
        apolloClient
            .query(DropOffPointsQuery(carrierId, locationId))
            .safeExecute()
            .map { it.transform() }
}
