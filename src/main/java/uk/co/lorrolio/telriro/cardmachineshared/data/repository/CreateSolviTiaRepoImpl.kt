/*
 * Sends the mutation that creates a terminal return and returns its outcome as an Either.
 * createSolviTia converts the domain return reason and return mode into the GraphQL types and
 * wraps the item id in a list. It then runs the mutation through safeExecuteMutation and flatMaps
 * the response data through transform.
 */
package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.B_2
import functional.Either
import returns.CreateTerminalReturnMutation
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.type.CollectionMode

class CreateSolviTiaRepoImpl(
    private val apolloClient: ApolloClient,
    private val solviTiaCache: B_2,
) {
    suspend fun createSolviTia(
        returnMode: ReturnMode,
        returnId: String,
        reason: ReturnReason,
        serialNumber: String,
        transactionId: String,
        receiptNumber: String,
        note: String,
        itemId: String,
        isEnabled: Boolean
    ): Either<*, *> {

        // This when is used as an expression with no else branch, so a new value in the domain
        // ReturnReason stops compiling until it gets a branch here.
        val returnReason = when (reason) {
            ReturnReason.SWAPOUT -> uk.co.lorrolio.telriro.data.type.ReturnReason.SwapOut
            ReturnReason.NO_LONGER_NEEDED -> uk.co.lorrolio.telriro.data.type.ReturnReason.NoLongerNeeded
        }

        // Only one line item is sent: the list holds just itemId.
        val items = listOf(itemId)

        return apolloClient.mutation(
            CreateTerminalReturnMutation(
                reference = returnId,
                reason = returnReason,
                terminalSerialNumber = serialNumber,
                originalOrderId = transactionId,
                originalOrderNumber = receiptNumber,
                returnNote = note,
                selectedReturnLineItemIds = items,
                staffOrderCreation = isEnabled,
                collectionMode = Optional.presentIfNotNull(
                    when(returnMode){
                    ReturnMode.COLLECTION -> CollectionMode.Collection
                    ReturnMode.DROP_OFF -> CollectionMode.DropOff
                    // NONE maps to null. presentIfNotNull turns null into Optional.Absent, so
                    // collectionMode is left out of the request instead of being sent as null.
                    ReturnMode.NONE -> null
                })
            )
        ).safeExecuteMutation()
            .flatMap { it.transform() }
    }
}
