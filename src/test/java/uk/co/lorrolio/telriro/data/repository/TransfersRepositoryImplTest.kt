/*
 * Runs TransfersRepositoryImpl over a real Apollo client against a BackendStandIn whose seeded
 * data is built from a fixed clock, and checks the rows it builds for the pending list, the
 * completed list and a transfer's details. The completed list is one flat list of rows: a month
 * header first, then a day sub-header, then records, which the test picks out by type. Each test
 * writes the selected business to AppPreferences under SELECTED_CUSTOMER_ID before it fetches
 * anything. The second test changes the JVM default time zone and builds its own server, client
 * and repository, leaving the shared fields unused.
 */
package uk.co.lorrolio.telriro.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsLogger
import app.datetime.LocalDateTimes
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import java.time.Clock
import kotlinx.coroutines.runBlocking
import openbank.PushToOpenBankEntityMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import transfer2.FourVariantSingleton
import transfer2.TransferRecordWithLocation
import transferlist.TransferSectionHeader
import transferlist.TransferSubHeader
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.mapper.CompleteTransferEntityMapper
import uk.co.lorrolio.telriro.data.mapper.TypeResolver
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus
import uk.co.lorrolio.telriro.domain.repository.Persister

/**
 * J47 and J48: pending transfers are listed, and completed ones a month at a time under the month's
 * header, by day (the user has several businesses), each at its location, at its local times on a summer-time
 * day too; a transfer's details read the same.
 */
@RunWith(RobolectricTestRunner::class)
class TransfersRepositoryImplTest {
    /**
     * The seeded data comes from a fixed summer instant read in Europe/London. So British Summer
     * Time applies, and the expected month header and 09:00 times do not drift with the real date.
     */
    private val backend = BackendStandIn.start(0, Store.seeded(Clock.fixed(java.time.Instant.parse("2026-07-15T12:00:00Z"), java.time.ZoneId.of("Europe/London"))))
    /**
     * Every repository call in this class goes through this client to the backend's local/graphql
     * path.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(application.getSharedPreferences("test", Application.MODE_PRIVATE))
    /**
     * One customers repository is handed to both the transfers repository and the
     * completed-transfer mapper, so both work from the same stored selection.
     */
    private val customersRepo = customersRepoOf(apolloClient, preferences)
    /**
     * Date text is built from the app's resources, so the header and row strings checked below
     * follow the formats those resources define.
     */
    private val formatter = DateFormatter(application.resources, LocalDateTimes)
    /**
     * The second test repeats this same wiring over its own client and customers repository.
     */
    private val repository = TransfersRepositoryImpl(
        apolloClient,
        B_2(y_2(23), b_2(false), PushToOpenBankEntityMapper()),
        TypeResolver(y_2(23), formatter, b_2(false), C_2(24)),
        CompleteTransferEntityMapper(y_2(23), formatter, b_2(false), customersRepo, C_2(24)),
        customersRepo,
        AnalyticsLogger(application, Clock.systemUTC(), FirebaseAnalytics.getInstance(application))
    )

    /**
     * Runs after each test. The client is closed before the backend it points at.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun completedTransfersComeByMonthAndDayAtTheirLocation() = runBlocking {
        // This is stored before the first fetch. The location names expected below are those of
        // cust-1.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // getOrNull gives null for a failed result, so the !! makes a failed fetch fail the test
        // here rather than at a later assertion.
        val page = repository.fetchCompleteTransferList(null).getOrNull()!!
        val rows = page.transfers

        // Element 0 must be the month header and element 1 a day sub-header, both before any
        // record.
        val header = rows.first() as TransferSectionHeader
        // The header must be a capitalised month name, a space and four digits, such as a month
        // like July followed by a year. The date text doubles as the failure message.
        assertTrue(header.date!!, Regex("[A-Z][a-z]+ \\d{4}").matches(header.date!!))
        // The month total is formatted in pounds, as expected for a GB business.
        assertTrue(header.totalAmount, header.totalAmount.startsWith("£"))
        assertTrue(rows[1] is TransferSubHeader)

        val records = rows.filterIsInstance<TransferRecordWithLocation>()
        assertTrue(records.isNotEmpty())
        // This is an identity check against the shared complete instance, so a status that is
        // equal but a different object would fail.
        assertTrue(records.all { it.status === FourVariantSingleton.complete })
        // Every record must carry one of cust-1's two location names, so rows from another
        // business would fail here.
        assertTrue(records.all { it.locationName in setOf("Quayside", "Harbour Coffee Clifton") })
        // paid at 09:00 the morning after one day's takings, in the location's zone (British Summer Time)
        assertTrue(records.toString(), records.all { it.date.endsWith(", 09:00") && it.from == it.to })

        // The first record's id drives the detail query, so the details must describe the same
        // transfer, down to its location name.
        val details = repository.fetchTransferDetails(records.first().id).getOrNull()!!
        assertEquals(TransferStatus.COMPLETE, details.status)
        assertTrue(details.amount, details.amount.startsWith("£"))
        assertEquals(records.first().locationName, details.location)
        // The pending list for the same business and seeded clock must not be empty either.
        assertTrue(repository.fetchPendingTransferList().getOrNull()!!.isNotEmpty())
    }

    /** J47: on a device east of the business (its day already the next), the transfer of the business's today is still pending. */
    @Test
    fun todaysTransferPendingEastOfTheBusiness() = runBlocking {
        // The current default is saved because TimeZone.setDefault changes it for the whole JVM,
        // and the finally block must put it back for later tests.
        val zone = java.util.TimeZone.getDefault()
        // Kiritimati is UTC+14, so the fixed 12:00 UTC instant below is 02:00 on the next day on
        // the device.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Pacific/Kiritimati"))
        // noon in London, past midnight on the device
        val noon = Store.seeded(Clock.fixed(java.time.Instant.parse("2020-01-01T12:00:00Z"), java.time.ZoneId.of("Pacific/Kiritimati")))
        // The try/finally restores the zone even when the assertion fails.
        try {
            // This is a separate server seeded with the Kiritimati clock. use closes it when the
            // block ends, and the class's shared backend is never touched.
            BackendStandIn.start(0, noon).use { server ->
                val client = ApolloClient.Builder().serverUrl(server.url() + "local/graphql").build()
                val customers = customersRepoOf(client, preferences)
                // Same wiring as the shared repository, but over this server's client and
                // customers repository.
                val transfers = TransfersRepositoryImpl(
                    client,
                    B_2(y_2(23), b_2(false), PushToOpenBankEntityMapper()),
                    TypeResolver(y_2(23), formatter, b_2(false), C_2(24)),
                    CompleteTransferEntityMapper(y_2(23), formatter, b_2(false), customers, C_2(24)),
                    customers,
                    AnalyticsLogger(application, Clock.systemUTC(), FirebaseAnalytics.getInstance(application))
                )
                // The selection goes into the same preferences that the new customers repository
                // was built with.
                preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
                val pending = transfers.fetchPendingTransferList().getOrNull()!!
                // Closed right after the fetch, while the server is still running.
                client.close()
                // Passes when at least one pending row is a transfer record rather than only
                // headers. The row list is printed on failure.
                assertTrue(pending.toString(), pending.any { it is transfer2.TransferRecordBase })
            }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
