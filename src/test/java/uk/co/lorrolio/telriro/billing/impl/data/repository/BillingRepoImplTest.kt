/*
 * Runs BillingRepoImpl against the seeded backend in three steps. It lists the invoices of cust-1,
 * opens a single invoice, and downloads it through its signed URL. Each step also checks a
 * mismatched id, whose failed result getOrNull turns into null.
 */
package uk.co.lorrolio.telriro.billing.impl.data.repository

import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import app.device.FlagProvider
import com.google.android.gms.measurement.internal.y_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import java.net.URL

/** J23 and J24: the business's invoices are listed, one is opened, and its signed URL downloads that invoice. */
@RunWith(RobolectricTestRunner::class)
class BillingRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * DateTimeAdapter is registered for the DateTime custom scalar, so that date fields in the
     * invoice responses can be parsed.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val repository = BillingRepoImpl(apolloClient, FlagProvider(y_2(23)))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun listsOpensAndDownloadsAnInvoice() = runBlocking {
        val invoices = repository.getLocationInvoiceDetails("cust-1").getOrNull()!!
        // Comparing as sets ignores order and repeats, so the count of 6 is asserted separately.
        assertEquals(setOf("loc-1", "loc-2"), invoices.map { it.locationId }.toSet())
        assertEquals(6, invoices.size)

        val october = repository.getLocationInvoiceDetail("cust-1", "inv-loc-1-2026-10").getOrNull()!!
        // A delta of 0.0 means the amount due must match exactly.
        assertEquals(2595.0, october.due, 0.0)
        assertEquals("invoice-loc-1-2026-10.pdf", october.fileName)
        // An invoice id belonging to another location is not found under cust-1, so the result is
        // null.
        assertNull(repository.getLocationInvoiceDetail("cust-1", "inv-loc-4-2026-10").getOrNull())

        val url = repository.getInvoiceSignedUrl("loc-1", "inv-loc-1-2026-10").getOrNull()!!
        // readText makes a real HTTP request to the signed URL; the body proves that the link
        // points at this invoice and its amount.
        assertEquals("Invoice inv-loc-1-2026-10: 2595 GBP", URL(url).readText())
        // Asking for the same invoice under the wrong location gives no URL.
        assertNull(repository.getInvoiceSignedUrl("loc-2", "inv-loc-1-2026-10").getOrNull())
    }
}
