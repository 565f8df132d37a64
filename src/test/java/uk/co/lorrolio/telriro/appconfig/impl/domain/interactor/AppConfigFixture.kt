/*
 * Wires the app config objects over test-supplied clients. AppConfigManager draws on customers,
 * permissions, spending, queues, business funding offers and selectable locations, and writes what
 * it loads into one AppConfigCache kept in preferences. AppConfigFlowProvider reads that same
 * cache, so a refresh run through manager can be read back through flow. One DispatcherProvider is
 * shared by the manager and the funding repository.
 */
package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import android.content.Context
import app.datetime.LocalDateTimes
import app.format.DisplayFormatter
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.Gson
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import locationsdb.LocationsDao
import spending.wiring.SpendingRepositoryBinder
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.PermissionsRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.data.mapper.UpdateResultMapper
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.queues.impl.data.QueuesRepo
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

/** The app config as the app joins it: the permissions cache over [apolloClient] and the REST card service at [restUrl], kept in [preferences]. */
class AppConfigFixture(apolloClient: ApolloClient, restUrl: String, context: Context, preferences: AppPreferences, val customersRepo: CustomersRepoImpl) {
    private val dispatchers = DispatcherProvider()
    /**
     * Public so that tests can use the same selectable-locations interactor the manager is given.
     */
    val locations = GetSelectableLocationsInteractor(
        LocationsRepoImpl(customersRepo, SelectableLocationsListGatewayImpl(apolloClient, C_2()), GraphqlDataSource(), LocationsDao()),
    )
    /**
     * The one cache passed to both flow and manager. Sharing it is what connects a refresh to what
     * flow reads.
     */
    private val cache = AppConfigCache(preferences, D_2(), Gson())
    val flow = AppConfigFlowProvider(cache)
    /**
     * Arguments follow AppConfigManager's constructor order. The GraphQL-backed parts all use
     * apolloClient and customersRepo, while spending alone goes through the REST service at
     * restUrl.
     */
    val manager = AppConfigManager(
        customersRepo,
        PermissionsRepositoryImpl(apolloClient, E_2(), z_2(), CustomerRoleGatewayImpl(apolloClient, z_2())),
        SpendingRepositoryBinder(spendingRepositoryOf(spendingApiOf(restUrl), context)),
        QueuesRepo(apolloClient, customersRepo),
        OfferInteractor(BusinessFundingRepositoryImpl(
            apolloClient, DisplayFormatter(y_2(23), b_2(false), LocalDateTimes, UpdateResultMapper), customersRepo, FundingSession(), dispatchers, context,
        )),
        locations,
        cache,
        dispatchers,
    )
}
