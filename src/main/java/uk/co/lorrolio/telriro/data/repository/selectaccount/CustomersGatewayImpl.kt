package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.bridge2.DependencyHolder
import app.dorvonex.data.CustomerEntity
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
            .map { it.stringToIntMap?.mapNotNull { mapping -> mapping?.customer?.toDomainModel() } }
    }

    suspend fun getCustomer(customerId: String): ConstantsHolder<CustomerEntity> {
        val query = CustomerQuery(customerId)
        val apolloCall = apolloClient.query(query)
        return apolloCall.safeExecute()
            .map { it.customer?.toDomainModel() }
    }

}
