/*
 * Checks CyteVioFormRepositoryImpl against a backend seeded from Store, for the customer stored in
 * preferences. It reads the supported EPOS list, then submits the same answers twice: first
 * without an email, then with one. Store is kept as a field so the test can count and read what
 * the backend stored after each submit. The client and the backend are closed after each test.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.CyteVioFlowCacheData
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J68: the pay-by-QR sign-up offers the supported EPOS systems and sends the answers for the selected business, never an incomplete form. */
@RunWith(RobolectricTestRunner::class)
class CyteVioFormRepositoryImplTest {
    /**
     * Kept as a field so the test can inspect the cyteVioForms collection after each submit.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val repository = CyteVioFormRepositoryImpl(apolloClient, customersRepoOf(apolloClient, preferences))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun completeAnswersAreSentForTheSelectedBusiness() = runBlocking {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // getOrNull()!! fails the test if the list request returned an error; the EPOS used below
        // must be one of the supported ones.
        assertTrue("Square" in repository.getSupportedEposList().getOrNull()!!)

        // Every answer is filled in except the email, which makes this the incomplete form.
        val answers = CyteVioFlowCacheData().apply {
            ePos = "Square"
            payAtTable = "yes"
            leadSource = "app"
            features = emptyList()
        }
        // The incomplete form must come back as an ErrorResult, and the count of zero below shows
        // nothing was stored.
        assertTrue(repository.submitForm(answers) is ErrorResult)
        assertEquals(0, store.collection("cyteVioForms").size)

        // Adding the email is the only change, so the second submit shows that the email was what
        // was missing.
        answers.email = "sam@harbourcoffee.example"
        assertTrue(repository.submitForm(answers) is SuccessResult)
        // single() throws unless exactly one form is stored, so the rejected attempt left nothing
        // behind.
        val sent = store.collection("cyteVioForms").single()
        // The stored form carries the selected customer id, and the EPOS chosen is stored under
        // EposProvider.
        assertEquals("cust-1", sent["CustomerId"])
        assertEquals("Square", sent["EposProvider"])
    }
}
