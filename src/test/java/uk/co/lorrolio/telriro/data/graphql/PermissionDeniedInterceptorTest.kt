package uk.co.lorrolio.telriro.data.graphql

import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain

/** N05: a permission-denied (403) answer on the app's HTTP client makes the app refresh what the merchant may do. */
@RunWith(RobolectricTestRunner::class)
class PermissionDeniedInterceptorTest : StandInBase() {
    @Test
    fun deniedAnswerRefreshesPermissions() {
        select("cust-1")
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
