package app.graphql.adapter4

import app.graphql.Customer
import app.graphql.Customer2
import app.graphql.CustomerLocation
import app.graphql.Location
import app.graphql.RegisteredAddress
import app.graphql.RegisteredAddressData
import app.graphql.RegisteredInformation
import app.graphql.RegisteredInformation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The customer of the Customer query. It selects the same fields as a customer of the Customers
 * query, so it is read and written by [CustomerAdapter2] and only its types differ.
 */
object CustomerFieldsAdapter : Adapter<Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
        val customer = CustomerAdapter2.fromJson(reader, customScalarAdapters)
        return Customer(
            customerId = customer.customerId,
            customerReference = customer.customerReference,
            registeredInformation = customer.registeredInformation?.let { info ->
                RegisteredInformation(
                    registeredName = info.registeredName,
                    registeredAddress = info.registeredAddress?.let {
                        RegisteredAddressData(it.`__typename`, it.registeredAddressDetails)
                    }
                )
            },
            locations = customer.locations?.map { Location(it.typename, it.locationDetails) },
            marketId = customer.marketId,
            isSandbox = customer.isSandbox,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
        val customer = Customer2(
            customerId = value.customerId,
            customerReference = value.customerReference,
            registeredInformation = value.registeredInformation?.let { info ->
                RegisteredInformation2(
                    registeredName = info.registeredName,
                    registeredAddress = info.registeredAddress?.let {
                        RegisteredAddress(it.typename, it.registeredAddressDetails)
                    }
                )
            },
            locations = value.locations?.map { CustomerLocation(it.`__typename`, it.locationDetails) },
            marketId = value.marketId,
            isSandbox = value.isSandbox,
        )
        CustomerAdapter2.toJson(writer, customScalarAdapters, customer)
    }
}
