package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.bridge2.DependencyHolder
import app.account.LocationDetails
import app.dorvonex.data.AddressEntity
import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LegalInformation
import app.dorvonex.data.LocationEntity
import app.dorvonex.data.RemotePaymentsEntity
import app.graphql.Customer
import app.graphql.Customer2
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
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
        return apolloCall.safeExecute()
            .map { data -> data.customers.mapNotNull { customer -> (customer as Customer2?)?.toDomainModel() } }
    }

    suspend fun getCustomer(customerId: String): ConstantsHolder<CustomerEntity> {
        val query = CustomerQuery(customerId)
        val apolloCall = apolloClient.query(query)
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
 * A location of a customer as the app keeps it. An unknown currency code gives no currency; a
 * missing feature flag reads as disabled.
 */
private fun LocationDetails.toLocationEntity(): LocationEntity = LocationEntity(
    id = locationId,
    tradingName = tradingName,
    customerId = customerId,
    currencyType = CurrencyType.entries.firstOrNull { it.code == currencyCode },
    tradingAddress = tradingAddress?.contactAddressFullDetails?.let {
        AddressEntity(id = it.id, longAddress = it.formattedAddress)
    },
    deliveryAddress = deliveryAddress?.contactAddressFullDetails?.let {
        AddressEntity(id = it.id, longAddress = it.formattedAddress)
    },
    remotePayments = remotePayments.orEmpty().map {
        RemotePaymentsEntity(it.remoteId, it.url, it.remotePaymentLocationType)
    },
    nickname = nickname,
    isDorvoNexOrderingPermitted = dorvoNexOrderingPermitted,
    isPaymentLinksEnabled = remotePaymentAppConfig?.paymentLinks?.enabled == true,
    isVirtualTerminalEnabled = remotePaymentAppConfig?.virtualTerminal?.enabled == true,
    isPayByBankEnabled = remotePaymentAppConfig?.payByBank?.enabled == true,
    numberOfPriveDex = numberOfPriveDex,
    isHardwareCareEnabled = hardwareCare?.enabled == true
)
