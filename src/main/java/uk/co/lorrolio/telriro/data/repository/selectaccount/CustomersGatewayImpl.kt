/*
 * Loads customers through GraphQL queries and turns the generated results into CustomerEntity
 * values. getAllCustomers runs the list query and getCustomer the single-customer query. Neither
 * keeps a cache, so each call builds and sends a new query. Two private mappers, one per generated
 * customer type, copy the same fields, and both hand each location's details to toLocationEntity.
 */
package uk.co.lorrolio.telriro.data.repository.selectaccount

import graphqlsupport.GraphqlDataSource as DependencyHolder
import app.account.LocationDetails
import app.dorvonex.data.AddressEntity
import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LegalInformation
import app.dorvonex.data.LocationEntity
import app.graphql.Customer
import app.graphql.Customer2
import com.google.android.gms.measurement.internal.C_2
import com.apollographql.apollo3.ApolloClient
import app.constants.ConstantsHolder
import app.graphql.CustomerQuery
import app.graphql.CustomersQuery
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class CustomersGatewayImpl(
    private val store: DependencyHolder,
    private val apolloClient: ApolloClient

) {

    suspend fun getAllCustomers(): ConstantsHolder<List<CustomerEntity>> {
        val query = CustomersQuery()
        val apolloCall = apolloClient.query(query)
        // The cast to Customer2? with mapNotNull drops null entries, so a list of a, null and b
        // gives two entities.
        return apolloCall.safeExecute()
            .map { data -> data.customers.mapNotNull { customer -> (customer as Customer2?)?.toDomainModel() } }
    }

    suspend fun getCustomer(customerId: String): ConstantsHolder<CustomerEntity> {
        val query = CustomerQuery(customerId)
        val apolloCall = apolloClient.query(query)
        // A null customer makes requireNotNull throw an IllegalArgumentException with the message
        // Customer not found inside the map step.
        return apolloCall.safeExecute()
            .map { requireNotNull(it.customer) { "Customer not found" }.toDomainModel() }
    }

}

/**
 * Maps the customer of the Customers query to the app's entity; isSelected is left to the
 * repository. A missing locations list gives no locations.
 */
private fun Customer2.toDomainModel(): CustomerEntity = CustomerEntity(
    id = customerId,
    customerReference = customerReference,
    legalInformation = registeredInformation?.let { info ->
        val address = info.registeredAddress?.registeredAddressDetails
        // Legal information is built only when registeredInformation is present. Address and
        // postcode both come from registeredAddressDetails, so without those details both are null
        // while registeredName is still kept.
        LegalInformation(
            registeredName = info.registeredName,
            registeredAddress = address?.let { AddressEntity(id = it.addressId, longAddress = it.formattedAddress) },
            postCode = address?.postcode
        )
    },
    locationEntities = locations.orEmpty().map { it.locationDetails.toLocationEntity() },
    marketId = marketId,
    isSandbox = isSandbox
)

/**
 * Maps the customer of the Customer query the same way as [Customer2.toDomainModel].
 */
private fun Customer.toDomainModel(): CustomerEntity = CustomerEntity(
    id = customerId,
    customerReference = customerReference,
    legalInformation = registeredInformation?.let { info ->
        val address = info.registeredAddress?.registeredAddressDetails
        // Any change to these fields has to be made in the Customer2 mapper as well, or the two
        // queries give differently filled entities.
        LegalInformation(
            registeredName = info.registeredName,
            registeredAddress = address?.let { AddressEntity(id = it.addressId, longAddress = it.formattedAddress) },
            postCode = address?.postcode
        )
    },
    locationEntities = locations.orEmpty().map { it.locationDetails.toLocationEntity() },
    marketId = marketId,
    isSandbox = isSandbox
)

/**
 * A location of a customer as the app keeps it, with its own remote payments.
 */
private fun LocationDetails.toLocationEntity(): LocationEntity = C_2().n(this, null, null)
