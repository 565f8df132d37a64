package uk.co.lorrolio.telriro.spending.impl.presentation.transaction

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.spending.SpendingUiDateItem
import app.spending.entity.DeclinedFilter
import app.spending.entity.PendingFilter
import app.spending.entity.SettledFilter
import app.spending.SpendingUiTransactionItem
import app.ui.labels.LabelMapper
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryBinder
import standin.backend.BackendStandIn
import standin.backend.Store
import state.ListState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

/** J114: the card's transactions list by day, newest first, each day headed by its date. */
@RunWith(RobolectricTestRunner::class)
class SpendingTransactionSourceTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun cardTransactionsListByDay() {
        val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), context)
        val source = SpendingTransactionSource(SpendingRepositoryBinder(repository), ListState(), LabelMapper(context.resources))

        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 100, false)) } as PagingSource.LoadResult.Page

        val shown = page.data.filterIsInstance<SpendingUiTransactionItem>().map { it.transactionId }
        val seeded = (store.`object`("spending")["transactions"] as List<*>).map { (it as Map<*, *>)["transaction_id"] }
        assertEquals(seeded.toSet(), shown.toSet())
        assertEquals("sp-001", shown.first())
        assertTrue(page.data.first() is SpendingUiDateItem)
        // each with its status as the card service words it: pending, settled (approved) and declined
        val statuses = page.data.filterIsInstance<SpendingUiTransactionItem>().associate { it.transactionId to it.status }
        assertEquals(listOf(PendingFilter.INSTANCE, SettledFilter.INSTANCE, DeclinedFilter.INSTANCE), listOf("sp-001", "sp-002", "sp-007").map { statuses[it] })
    }

    /** J114: a card's transactions all of one day, listed again (as the card home is, back in front), are headed by it again. */
    @Test
    fun oneDayListedAgainKeepsItsHeading() {
        (store.`object`("spending")["transactions"] as MutableList<*>).retainAll { (it as Map<*, *>)["transaction_id"] == "sp-001" }
        val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), context)
        val source = SpendingTransactionSource(SpendingRepositoryBinder(repository), ListState(), LabelMapper(context.resources))
        repeat(2) {
            val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 100, false)) } as PagingSource.LoadResult.Page
            assertTrue(page.data.toString(), page.data.first() is SpendingUiDateItem)
        }
    }

    /** J114: on a device west of UTC (its zone the business's), today's card transactions are headed with today. */
    @Test
    fun todaysDayWestOfUtc() {
        val zone = java.util.TimeZone.getDefault()
        val jodaZone = org.joda.time.DateTimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Los_Angeles"))
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("America/Los_Angeles"))
        try {
            assertTodaysHeading(Store.seeded())
        } finally {
            java.util.TimeZone.setDefault(zone)
            org.joda.time.DateTimeZone.setDefault(jodaZone)
        }
    }

    /** J114: in a run that started the day before (the backend seeded then), today's card transactions are headed with today. */
    @Test
    fun todaysDayAfterMidnight() {
        val dayBefore = Store.seeded(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1)))
        dayBefore.clock = Clock.systemDefaultZone()
        assertTodaysHeading(dayBefore)
    }

    /** The first day of the card's transactions, from a backend on [seeded], reads "Today" or today's date. */
    private fun assertTodaysHeading(seeded: Store) {
        BackendStandIn.start(0, seeded).use { server ->
            val repository = spendingRepositoryOf(spendingApiOf(server.url() + "rest/"), context)
            val source = SpendingTransactionSource(SpendingRepositoryBinder(repository), ListState(), LabelMapper(context.resources))

            val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 100, false)) } as PagingSource.LoadResult.Page

            // "Today", or its date where Robolectric's clock (the app's) is not today's
            val heading = (page.data.first() as SpendingUiDateItem).date
            val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()))
            assertTrue(heading, heading == context.getString(R.string.global_date_range_today) || heading == today)
        }
    }
}
