package graphqlsupport

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2

/**
 * What a GraphQL-backed repository reads through: the mapper of its responses, and for the
 * repositories built without one, the Apollo client set after construction (the DI root builds
 * GraphqlDataSource(mapper) for the customers gateway and GraphqlDataSource() + apolloClient for
 * the locations repository).
 */
class GraphqlDataSource(val mapper: C_2? = null) {
    var apolloClient: ApolloClient? = null
}
