/*
 * Exports the selected customer's transactions for one day as a CSV through
 * DownloadTransactionsInteractor, wired to real implementations that talk to a local GraphQL
 * backend over a seeded Store. Robolectric's content resolver shadow records what the export
 * inserts and deletes in the public Downloads collection and what it writes there. The success
 * test checks the file name, MIME type, CSV header and a known row, that the bytes match the file
 * the store holds under that name, and the notification. The failure test makes every write throw
 * and checks that the inserted entry is deleted.
 */
package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.bridge2.DependencyHolder
import app.datetime.DateRanges
import app.interop.CompatibilityAdapter
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import download.DownloadManagerHolder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.buildTransactionsFilter
import standin.backend.BackendStandIn
import standin.backend.Store
import timerange.TimeRangeEntity
import transactionquery.TransactionQueryFactory
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsDownloaderImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

/** J35: exporting today's transactions as CSV saves the backend's file in Downloads and tells the merchant it is done. */
@RunWith(RobolectricTestRunner::class)
class DownloadTransactionsInteractorTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own seeded store,
     * its own backend and its own Apollo client.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    /**
     * Apollo sends every query to backend.url() with "local/graphql" appended directly, with no
     * separator added.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * The interactor's CustomerLoader reads this same repository, so a customer selected on it
     * inside a test is the one the export uses.
     */
    private val customers = customersRepoOf(apolloClient, preferences)

    /**
     * Runs after each test and releases the Apollo client and the backend that the fields opened.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun todaysTransactionsAreSavedAsCsvInDownloads() {
        // This grant lets the completion notification that is checked at the end be posted.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the first entry the app inserts into the public Downloads
        val saved = ByteArrayOutputStream()
        // Every byte the export writes to that URI lands in saved, which the test then compares
        // with the header, a known row and the store's file.
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        // One holder instance is shared by the downloader and by DownloadManagerHolder.
        val holder = DependencyHolder(context)
        val interactor = DownloadTransactionsInteractor(
            TransactionsDownloaderImpl(holder, apolloClient, DownloadManagerHolder(context, holder), CompatibilityAdapter(5)),
            TransactionQueryFactory(),
            CustomerLoader(customers),
            UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null)),
        )

        val result = runBlocking {
            // single throws unless exactly one customer has id "cust-1", and the interactor then
            // loads that customer.
            customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
            // today, all day, as the merchant sets it in the list's filter
            interactor.downloadCsv(TransactionsFilter.buildTransactionsFilter(DateRanges()).copy(timeRange = TimeRangeEntity("00:00", "23:59")))
        }

        // A successful export yields Unit, and any other outcome fails this check.
        assertEquals(Unit, result.getOrNull())
        // single fails if the export inserted no entry or more than one.
        val entry = shadowOf(context.contentResolver).insertStatements.single()
        val fileName = entry.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The name must be "transactions-", then exactly 14 digits, then ".csv". Passing fileName
        // as the message shows the actual name if the match fails.
        assertTrue(fileName, fileName.matches(Regex("transactions-\\d{14}\\.csv")))
        assertEquals("text/csv", entry.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val csv = saved.toString(Charsets.UTF_8.name()).lines()
        assertEquals("transactionId,locationId,dateTime,type,outcome,scheme,amount,currency", csv.first())
        // The whole CSV, joined back into one string, is the failure message, so a missing tx-0001
        // row shows what was written instead.
        assertTrue(csv.joinToString("\n"), csv.any { it.startsWith("tx-0001,") })
        // The saved text must equal the backend's file, looked up under the display name. The !!
        // throws if the store holds no file under that name.
        assertEquals(String(store.files()[fileName]!!, Charsets.UTF_8), saved.toString(Charsets.UTF_8.name()))
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(fileName, shadowOf(notification).contentTitle)
        assertEquals("Download Complete.", shadowOf(notification).contentText)
    }

    /**
     * No notification permission is granted here, because this test checks only how the Downloads
     * entry is cleaned up.
     */
    @Test
    fun aFailedWriteLeavesNoHiddenEntryInDownloads() {
        val entry = Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1")
        // the storage fails while the file is written
        shadowOf(context.contentResolver).registerOutputStream(entry, object : OutputStream() {
            // OutputStream's array writes fall back to write(Int) by default, so every write path
            // fails with this IOException.
            override fun write(b: Int) = throw IOException("No space left on device")
        })
        val holder = DependencyHolder(context)
        val interactor = DownloadTransactionsInteractor(
            TransactionsDownloaderImpl(holder, apolloClient, DownloadManagerHolder(context, holder), CompatibilityAdapter(5)),
            TransactionQueryFactory(),
            CustomerLoader(customers),
            UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null)),
        )

        // The export's result is ignored, because only the content resolver's record is checked.
        runBlocking {
            customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
            interactor.downloadCsv(TransactionsFilter.buildTransactionsFilter(DateRanges()).copy(timeRange = TimeRangeEntity("00:00", "23:59")))
        }

        // Exactly one delete, on the URI that was inserted, is expected. No delete, or an extra
        // one, fails the check.
        assertEquals(listOf(entry), shadowOf(context.contentResolver).deleteStatements.map { it.uri })
    }
}
