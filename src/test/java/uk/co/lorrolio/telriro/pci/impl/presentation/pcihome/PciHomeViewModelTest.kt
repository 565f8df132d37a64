/*
 * Builds PciHomeViewModel with cust-2 selected over the seeded backend and checks the
 * not-compliant state it shows after ON_CREATE. PciRepoImpl, the session repositories and the
 * phone number logout handler share one customers repository built from the preferences, and one
 * apollo client reaches the backend for all of them. The lifecycle event is sent by hand, and the
 * test then waits until loading is over and both status and notes are set before asserting on that
 * single state.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.compat.bridge.TaggedWrapper
import app.datetime.DateTimeAdapter
import app.datetime.LocalDateTimes
import app.graphql.input.DateTimeAdapters
import app.location5.FeatureFlags
import app.pci.PciSessionRepos
import app.pci.home.ButtonType
import app.pci3.DeclineMapper
import app.preferences.AppPreferences
import app.security.PhoneNumberLogoutHandler
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import dateformat.DateFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pcidomain.PciComplianceMapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.phonenumber.PhoneNumberRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciGatewayImpl
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciRepoImpl

/** J132: the PCI home screen of a business that is not compliant shows its status, the renew button and the contact notes. */
@RunWith(RobolectricTestRunner::class)
class PciHomeViewModelTest {
    /**
     * A backend seeded by Store.seeded() is started for each test instance and closed in stop.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A private preferences file named test holds the selected customer read through
     * customersRepoOf.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun notCompliantBusinessSeesItsStatus() {
        // cust-2 is stored first so the repositories built after it work on that business.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-2")
        val customers = customersRepoOf(apolloClient, preferences)
        val pciRepo = PciRepoImpl(
            apolloClient, customers, PciGatewayImpl(apolloClient, PciComplianceMapper), FeatureFlags(0), context.resources,
        )
        val viewModel = PciHomeViewModel(
            PciSessionRepos(pciRepo, customers),
            TaggedWrapper(0),
            PhoneNumberLogoutHandler(PhoneNumberRepositoryImpl(apolloClient), customers),
            DateFormatter(context.resources, LocalDateTimes),
            context.resources,
            RudderAnalyticsClient(context, "key"),
            DeclineMapper.Impl(0),
        )

        // ON_CREATE is passed directly, with no lifecycle owner behind it.
        viewModel.onLifecycleEvent(Lifecycle.Event.ON_CREATE)

        // The wait ends only when loading is over and status and notes are both present, so every
        // assertion below reads one complete state.
        val state = awaitOnMain { viewModel.uiState.value.takeIf { !it.isLoading && it.status != null && it.notes != null } }
        assertEquals(ComplianceStatus.NOT_COMPLIANT, state.status!!.compliantStatus)
        // For this not-compliant business the status reads "Not compliant", the button is
        // NotCompliantNotes and the date is titled "Due date".
        assertEquals("Not compliant", state.status!!.statusString)
        assertEquals(ButtonType.NotCompliantNotes, state.buttonType)
        assertEquals("Due date", state.date!!.dateTitle)
        // Two articles are expected for this business, and its notes must carry the same
        // not-compliant status.
        assertEquals(2, state.articles.size)
        assertEquals(ComplianceStatus.NOT_COMPLIANT, state.notes!!.complianceStatus)
    }
}
