/*
 * Runs PaymentSettingsRepoImpl over Apollo GraphQL against a backend started by BackendStandIn
 * from seeded data. The first test uploads a four-byte file as the logo, fetches its fileUrl with
 * plain URL reading, saves it as the logo with no favicon, and reads the settings back. The second
 * builds a PaymentLinkSettingsViewModel over a separate repository and waits for the load to end
 * in the generic error message.
 */
package uk.co.lorrolio.telriro.payments.impl.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.presets.OnceValue
import com.altalix.analytics.RudderAnalyticsClient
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
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaySettingsImageType
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.paymentlinksettings.UpdatePaymentLinkSettingsInteractor
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.UploadSettingsFileInteractor
import usecase.GetPaymentSettingsUseCase
import java.io.File
import java.net.URL

/** J64: an uploaded logo is served at its public link, and the payment page's branding points at it. */
@RunWith(RobolectricTestRunner::class)
class PaymentSettingsRepoImplTest {
    /**
     * JUnit 4 creates a new instance per test method, so each test starts its own backend from
     * Store.seeded(), and stop() closes it. This includes the test that never uses it.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The endpoint is url() with local/graphql appended directly, so url() has to end with a slash
     * for the path to be right.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = PaymentSettingsRepoImpl(apolloClient, DispatcherProvider())

    @After
    fun stop() {
        // Both are closed after every test, since field initialisers run even for the test that
        // talks only to its own repository.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun uploadedLogoBrandsThePaymentPage() = runBlocking {
        // The four bytes are what the served URL must return unchanged.
        val logo = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // getOrNull()!! turns a failed result into a NullPointerException that ends the test.
        val uploaded = repository.uploadFile("loc-1", logo, PaySettingsImageType.LOGO).getOrNull()!!
        // Reading fileUrl with java.net.URL, outside the GraphQL client, shows the link is
        // fetchable as is: [1, 2, 3, 4] in, the same list out.
        assertEquals(listOf<Byte>(1, 2, 3, 4), URL(uploaded.fileUrl).readBytes().toList())

        // The second argument becomes logoUrl and the null third leaves favUrl empty, as the reads
        // below confirm. Only success is checked on this result.
        repository.updatePaymentSettings("loc-1", uploaded.fileUrl, null).getOrNull()!!
        val settings = repository.getPaymentSettings("loc-1").getOrNull()!!
        assertEquals(uploaded.fileUrl, settings.logoUrl)
        assertEquals(null, settings.favUrl)
    }

    /** The branding settings, their load failing (backend out of reach), stop loading and say something went wrong. */
    @Test
    fun settingsThatFailToLoadShowTheError() {
        // Built apart from the class fields, so this repository never sends anything to the
        // backend started above.
        val offline = PaymentSettingsRepoImpl(ApolloClient.Builder().serverUrl("http://127.0.0.1:1/graphql").build(), DispatcherProvider())
        // GetPaymentSettingsUseCase reaches the repository through its wrapped field. No load is
        // called below, so the view model starts loading loc-1 by itself once constructed.
        val viewModel = PaymentLinkSettingsViewModel(GetPaymentSettingsUseCase().apply { wrapped = offline }, UploadSettingsFileInteractor(offline, Unit),
            UpdatePaymentLinkSettingsInteractor(offline), RudderAnalyticsClient(ApplicationProvider.getApplicationContext<Context>(), "key"), "loc-1")

        // takeIf yields null while isLoading is true, so this waits for the load to finish either
        // way.
        val state = awaitOnMain { viewModel.stateFlow.value.takeIf { !it.isLoading } }
        // The message must wrap exactly the generic error string resource for OnceValue equality
        // to hold.
        assertEquals(OnceValue(StringResource(R.string.global_error_generic)), state.message)
    }
}
