package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl

/** The customers repository joined as the app joins it, over [apolloClient], keeping the selection in [preferences]. */
fun customersRepoOf(apolloClient: ApolloClient, preferences: AppPreferences) = CustomersRepoImpl(
    CustomersGatewayImpl(GraphqlDataSource(), apolloClient),
    CustomerRoleGatewayImpl(apolloClient, z_2()),
    SelectAccountStateHolder(),
    preferences,
    DispatcherProvider()
)
