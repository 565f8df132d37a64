package uk.co.lorrolio.telriro.payments.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaySettingsImageType
import java.io.File
import java.net.URL

/** J64: an uploaded logo is served at its public link, and the payment page's branding points at it. */
@RunWith(RobolectricTestRunner::class)
class PaymentSettingsRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = PaymentSettingsRepoImpl(apolloClient, DispatcherProvider())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun uploadedLogoBrandsThePaymentPage() = runBlocking {
        val logo = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val uploaded = repository.uploadFile("loc-1", logo, PaySettingsImageType.LOGO).getOrNull()!!
        assertEquals(listOf<Byte>(1, 2, 3, 4), URL(uploaded.fileUrl).readBytes().toList())

        repository.updatePaymentSettings("loc-1", uploaded.fileUrl, null).getOrNull()!!
        val settings = repository.getPaymentSettings("loc-1").getOrNull()!!
        assertEquals(uploaded.fileUrl, settings.logoUrl)
        assertEquals(null, settings.favUrl)
    }
}
