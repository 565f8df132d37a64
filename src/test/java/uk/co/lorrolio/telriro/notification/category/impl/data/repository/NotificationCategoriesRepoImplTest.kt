/*
 * Checks NotificationCategoriesRepoImpl against a backend seeded from Store, for the customer
 * stored in preferences. The test reads the categories, turns one category on for one location
 * through submitContactPref, and reads again. The later reads must show the change together with
 * its location list. The client and the backend are closed after each test.
 */
package uk.co.lorrolio.telriro.notification.category.impl.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.data.type.ContactPreferenceType
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J21: a notification category turned on for one location reads back on, for that location only. */
@RunWith(RobolectricTestRunner::class)
class NotificationCategoriesRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * Built from the same client and preferences, so the repository works for whichever customer
     * id the test stores.
     */
    private val customersRepo = customersRepoOf(apolloClient, preferences)
    private val repository = NotificationCategoriesRepoImpl(apolloClient, customersRepo, z_2(), y_2())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun categoryIsOnForTheChosenLocation() = runBlocking {
        // Stored before the first read, because every call below is for this customer.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // Declared as a function so each call fetches the categories again; single throws unless
        // exactly one category has the uid PaymentLinks.
        suspend fun paymentLinks() = repository.getNotificationCategories().getOrNull()!!.single { it.uid == "PaymentLinks" }
        // In the seeded data the category starts off, which makes the later true a result of the
        // submit.
        assertEquals(false, paymentLinks().enabled)

        // getOrNull()!! makes the test fail here if the submit returned an error.
        repository.submitContactPref(ContactPreferenceType.PaymentLinks, true, listOf("loc-2")).getOrNull()!!
        assertEquals(true, paymentLinks().enabled)
        // Only loc-2 may be listed, since that is the only location that was sent.
        assertEquals(listOf("loc-2"), paymentLinks().enabledLocationIds)
    }
}
