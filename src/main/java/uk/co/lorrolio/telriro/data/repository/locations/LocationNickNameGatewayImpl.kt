/*
 * Sends a nickname update for one location to the server as a GraphQL mutation through Apollo.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.D_2
import app.graphql.LocationNicknameUpdateMutation
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation

class LocationNickNameGatewayImpl(
    private val apolloClient: ApolloClient,
    private val localGateway: D_2,
) {
    /**
     * The mutation runs through safeExecuteMutation, and its result is then mapped with a
     * DispatchingLambda bound to this gateway, which gives the ConstantsHolder<Unit> returned
     * here.
     */
    suspend fun setLocationNickname(
        locationId: String,
        nickName: String,
    ): ConstantsHolder<Unit> =
        apolloClient
            .mutation(
                LocationNicknameUpdateMutation(
                    locationId = locationId,
                    nickname = nickName,
                ),
            ).safeExecuteMutation()
            .map(DispatchingLambda(this, 9))
}
