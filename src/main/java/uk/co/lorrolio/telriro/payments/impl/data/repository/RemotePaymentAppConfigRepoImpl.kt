/*
 * Returns a location's remote payment app config, serving it from the DAO's per-location cache
 * while fresh and otherwise fetching it over GraphQL. A fetched config is written back together
 * with its fetch time.
 */
package uk.co.lorrolio.telriro.payments.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import local.RemotePaymentAppConfigDao
import app.features.RemotePaymentAppConfigQuery
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

internal class RemotePaymentAppConfigRepoImpl(

    private val apolloClient: ApolloClient,

    private val dao: RemotePaymentAppConfigDao

) {

    // A cached config is used only while its insertion time is younger than the cache lifetime.
    suspend fun getAppConfig(locationId: String) =
        dao.timestamps.get(locationId)?.let {
            // An entry is stale once its age reaches ttlMillis. For example, with ttlMillis 60000,
            // an entry stored at 1000 and read at 61000 has age 60000, which is not below the
            // limit, so it is refetched.
            it.takeUnless { System.currentTimeMillis() - it >= dao.ttlMillis }?.let {
                dao.configs.get(locationId)
            }
        }?.let {
            // A fresh timestamp with no stored config also falls through to the network query.
            it.fromNullable()
        } ?: apolloClient.query(RemotePaymentAppConfigQuery(locationId = locationId)).safeExecute()
            .mapSuccessSuspend { data ->
                data.remotePaymentAppConfig?.let { remotePaymentAppConfig ->
                    remotePaymentAppConfig.toRemotePaymentAppConfigEntity().also {
                        // Only a non-null config is cached, and the timestamp is written after the
                        // config. A response without a config leaves the cache unchanged.
                        dao.configs[locationId] = it
                        dao.timestamps[locationId] = System.currentTimeMillis()
                    }
                }
            }

    companion object
}
