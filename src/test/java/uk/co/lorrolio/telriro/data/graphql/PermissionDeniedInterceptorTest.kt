package uk.co.lorrolio.telriro.data.graphql

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/** N05: a permission-denied (403) answer on the app's HTTP client makes the app refresh what the merchant may do. */
@RunWith(RobolectricTestRunner::class)
class PermissionDeniedInterceptorTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun deniedAnswerRefreshesPermissions() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // As ApplicationComponent binding 15 adds it to the client and DojoApplication hands it the refresh.
        val interceptor = PermissionDeniedInterceptor().apply { interactor = RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()) }
        val client = OkHttpClient.Builder().also { it.networkInterceptors().add(interceptor) }.build()
        assertFalse(config.manager.canCreatePaymentLinks())

        // a request the backend refuses (an unknown sign-in code)
        val denied = Request.Builder().url(backend.url() + "oauth/token")
            .post(FormBody.Builder().add("grant_type", "authorization_code").add("code", "unknown").build()).build()
        assertEquals(403, client.newCall(denied).execute().use { it.code })

        awaitOnMain { config.manager.canCreatePaymentLinks().takeIf { it } }
        // and publishes the app config they make (the screens' can* flags), now the selected business's
        awaitOnMain { runBlocking { config.flow.getConfigFlow().first() }.takeIf { it.customerId == "cust-1" } }
    }
}
