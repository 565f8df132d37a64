/*
 * Places a card machine order through an Apollo mutation. orderDorvoNex turns checkout items into
 * ordered entities with string quantities and delegates to createIxtaVel. createIxtaVel maps the
 * domain reason to the API reason, runs the mutation through safeExecuteMutation and unwraps the
 * payload into a Result holding the created order, of which orderDorvoNex keeps only the id.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.B_2
import app.constants.ConstantsHolder as Result
import app.graphql.input.OrderedDorvoNex
import model.DorvoNexOrderedEntity
import app.data.ixtavel.CreateIxtaVelMutation
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.map
import app.checkout.items.DorvoNexProductItem
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.type.OrderReason

class CreateIxtaVelRepoImpl(
    private val apolloClient: ApolloClient,
    private val service: B_2
) {
    /**
     * Orders [items] (each at its quantity) for [locationId], to the delivery address and contact;
     * gives the created order's id.
     */
    suspend fun orderDorvoNex(
        locationId: String,
        contactId: String,
        addressId: String,
        reasonItem: ReasonItem,
        items: List<DorvoNexProductItem>
    ): Result<String> =
        createIxtaVel(locationId, addressId, contactId, reasonItem, items.map { DorvoNexOrderedEntity(it.id, it.quantity.toString()) })
            .map { it.orderId }

    /**
     * Takes addressId before contactId, the reverse of orderDorvoNex, so positional callers must
     * match this order. Quantities arrive as strings; for example, a quantity of 3 becomes "3".
     */
    suspend fun createIxtaVel(
        locationId: String,
        addressId: String,
        contactId: String,
        reasonItem: ReasonItem,
        orderedPriveDex: List<DorvoNexOrderedEntity>
    ): Result<ClientOrder> {
        // The when has no else branch, so adding a ReasonItem will not compile until it is given
        // an OrderReason here.
        val reason = when (reasonItem) {
            ReasonItem.BUSINESS_EXPANDING -> OrderReason.IncreaseInTrading
            ReasonItem.NEED_MORE_CARD_MACHINES -> OrderReason.Convenience
            ReasonItem.REPLACEMENT -> OrderReason.SwapOut
        }
        return apolloClient
            .mutation(
                CreateIxtaVelMutation(
                    locationId = locationId,
                    deliveryAddressId = addressId,
                    deliveryContactId = contactId,
                    orderReason = reason,
                    dorvoNexProducts = ArrayList(orderedPriveDex.map {
                        OrderedDorvoNex(
                            modelId = it.modelId,
                            quantity = it.quantity
                        )
                    })
                )
            )
            .safeExecuteMutation()
            .flatMap {
                // The !! throws if the mutation returns no data; toResult then produces the final
                // Result from the createIxtaVel payload.
                it!!.createIxtaVel.toResult()
            }
    }
}
