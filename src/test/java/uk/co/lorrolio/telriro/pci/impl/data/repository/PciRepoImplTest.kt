/*
 * Builds PciRepoImpl over the seeded backend with cust-1 stored in its preferences, asks for the
 * data security policy URI and downloads it over HTTP to compare the body. Each test instance
 * starts its own backend and client, and both are closed after the test.
 */
package uk.co.lorrolio.telriro.pci.impl.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
import app.location5.FeatureFlags
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pcidomain.PciComplianceMapper
import pcidomain.PciNotesInfo
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J132: from the PCI home the selected business downloads its data security policy. */
@RunWith(RobolectricTestRunner::class)
class PciRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The DateTime adapter is registered so that values of that custom scalar can be parsed.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * customersRepoOf receives these preferences, which is where the test stores the selected
     * customer.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val repository = PciRepoImpl(
        apolloClient, customersRepoOf(apolloClient, preferences), PciGatewayImpl(apolloClient, PciComplianceMapper), FeatureFlags(0), context.resources,
    )

    /**
     * Closes the client before the backend it points at.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun dataSecurityPolicyDownloads() = runBlocking {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // The !! fails the test if the repository gives no URI back.
        val uri = repository.getPciPdfUri(PciNotesInfo).getOrNull()!!
        // use closes the response once its body has been read as a string.
        val body = OkHttpClient().newCall(Request.Builder().url(uri.toString()).build()).execute().use { it.body!!.string() }
        assertEquals("Data security policy", body)
    }
}
