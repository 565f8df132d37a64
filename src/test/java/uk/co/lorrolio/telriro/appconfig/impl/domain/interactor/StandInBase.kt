package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.launchdarkly.sdk.android.LDClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/** A Robolectric test's stand-in backend over the seeded [store], an Apollo client to it, the app's preferences, its customers and app config; closed after each test. */
abstract class StandInBase {
    val store = Store.seeded()
    val backend = BackendStandIn.start(0, store)
    val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    val context = ApplicationProvider.getApplicationContext<Application>()
    val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    val customers = customersRepoOf(apolloClient, preferences)
    val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers)

    @After
    fun stop() {
        LDClient.LOCAL_FLAGS.clear()
        apolloClient.close()
        backend.close()
    }

    /** The business [id] selected, as the account picker selects it. */
    fun select(id: String) = runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == id }) {} }
}
