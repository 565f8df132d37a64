/*
 * Sends the compliance-confirmation mutation for a customer through Apollo's safe mutation helper,
 * then turns the returned data into a status result with the mapper through flatMap.
 */
package uk.co.lorrolio.telriro.pci.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import pcidomain.PciComplianceMapper as PaymentHelpers
import app.data.pcicompliance.ConfirmPciComplianceMutation
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation

class PciGatewayImpl(
    val apolloClient: ApolloClient,
    private val mapper: PaymentHelpers,
) {
    suspend fun setPciStatus(
        customerId: String,
    ) = safeExecuteMutation(
        apolloClient.mutation(ConfirmPciComplianceMutation(customerId))
    ).flatMap { data -> mapper.toPciStatusResult(data) }

}
