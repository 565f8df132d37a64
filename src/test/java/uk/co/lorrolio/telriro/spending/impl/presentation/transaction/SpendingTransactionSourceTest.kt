package uk.co.lorrolio.telriro.spending.impl.presentation.transaction

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import app.constants.SuccessResult
import app.featureflags.FeatureFlags
import app.spending.SpendingItem
import androidx.test.core.app.ApplicationProvider
import app.spending.SpendingUiDateItem
import app.spending.entity.DeclinedFilter
import app.spending.entity.PendingFilter
import app.spending.entity.SettledFilter
import app.spending.entity.SpendingBalanceEntity
import app.spending.entity.SpendingTransactionResult
import app.spending.SpendingUiTransactionItem
import app.ui.labels.LabelMapper
import card.CardFrozenUseCase
import com.altalix.analytics.RudderAnalyticsClient
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.ui.dojo.theme.DojoTheme
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryWrapper
import standin.backend.BackendStandIn
import standin.backend.Store
import state.ListState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details.TransactionDetailsScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.GetTransactionsBlock
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.transactionPages

/** J114: the card's transactions list by day, newest first, each day headed by its date. */
@RunWith(RobolectricTestRunner::class)
class SpendingTransactionSourceTest {
    @get:Rule
    val compose = createComposeRule()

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

    /** J114: the card's transactions, refreshed once listed, are listed again from the top. */
    @Test
    fun refreshedListListsAgain() {
        val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), context)
        val source = SpendingTransactionSource(SpendingRepositoryBinder(repository), ListState(), LabelMapper(context.resources))
        val list = object : PagingDataPresenter<SpendingItem>(EmptyCoroutineContext) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<SpendingItem>) {}
        }
        runBlocking {
            val shown = launch { source.getTransactions().collectLatest { list.collectFrom(it) } }
            withTimeout(30_000) { list.onPagesUpdatedFlow.first() }
            val refreshed = async(start = CoroutineStart.UNDISPATCHED) { list.onPagesUpdatedFlow.first() }
            list.refresh()
            withTimeout(30_000) { refreshed.await() }
            shown.cancel()
        }
        val seeded = (store.`object`("spending")["transactions"] as List<*>).map { (it as Map<*, *>)["transaction_id"] }
        val shown = list.snapshot().items.filterIsInstance<SpendingUiTransactionItem>().map { it.transactionId }
        assertEquals(seeded.size, shown.size)
        assertEquals(seeded.toSet(), shown.toSet())
    }

    /** J114: the card home's transactions list, refreshed once listed, is listed again instead of failing. */
    @Test
    fun cardHomeListRefreshedListsAgain() = withTransactionsViewModel { _, viewModel ->
        runBlocking { GetTransactionsBlock(viewModel).invoke(this) }
        val generations = mutableListOf<PagingData<SpendingItem>>()
        val list = object : PagingDataPresenter<SpendingItem>(EmptyCoroutineContext) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<SpendingItem>) {}
        }
        viewModel.viewModelScope.launch { viewModel.getState().transactionPages!!.collectLatest { generations += it; list.collectFrom(it) } }
        awaitOnMain { list.snapshot().items.ifEmpty { null } }
        val before = generations.size
        list.refresh()
        awaitOnMain { generations.getOrNull(before) }
        assertTrue(generations.size > before)
    }

    /** J114: a next page that starts again at the last transaction shown lists only those after it. */
    @Test
    fun nextPageListsOnlyTransactionsAfterTheLastShown() {
        val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), context)
        val source = SpendingTransactionSource(SpendingRepositoryBinder(repository), ListState(), LabelMapper(context.resources))
        val all = (runBlocking { repository.getTransactions(null, null) } as SuccessResult).data
        // the seed's day with two transactions: the first page ends with its first, the next starts with it again
        val day = all.transactionGroups.first { it.transactions.size == 2 }
        fun page(vararg transactions: Int) = SpendingTransactionResult(all.balance, arrayListOf(day.copy(transactions = transactions.map { day.transactions[it] })), all.cursors)

        source.buildTransactionItems(page(0))
        val next = source.buildTransactionItems(page(0, 1))

        assertEquals(listOf(day.transactions[1].transactionId), next.filterIsInstance<SpendingUiTransactionItem>().map { it.transactionId })
    }

    /** J114: the card home shown again (resumed, refreshed) keeps one card state and one balance collector. */
    @Test
    fun shownAgainKeepsOneCollectorEach() = withTransactionsViewModel { state, viewModel ->
        repeat(3) { viewModel.loadData() }
        awaitOnMain { state.errorState.subscriptionCount.value.takeIf { it > 0 } }
        assertEquals(1, state.errorState.subscriptionCount.value)
        assertEquals(1, state.amountState.subscriptionCount.value)
    }

    /** J114: the transaction details, left, leave no observer of the list's events behind. */
    @Test
    fun detailsLeftLeaveNoObserver() = withTransactionsViewModel { _, viewModel ->
        val shown = mutableStateOf(true)
        compose.setContent { DojoTheme { if (shown.value) TransactionDetailsScreen(viewModel, NetworkConnected) {} } }
        compose.waitForIdle()
        assertTrue(viewModel.eventChannel.hasObservers())
        shown.value = false
        compose.waitForIdle()
        assertFalse(viewModel.eventChannel.hasObservers())
    }

    /** J114: the transactions sheet, pulled up, stays up when the balance on the card home changes. */
    @Test
    fun sheetPulledUpStaysUpWhenTheBalanceChanges() = withTransactionsViewModel { state, viewModel ->
        val unread = state.amountState.value
        compose.setContent { DojoTheme { TransactionScreen(viewModel, NetworkConnected) {} } }
        // the first page is in once its balance is published
        val balance = awaitOnMain { state.amountState.value.takeIf { it != unread } } as SpendingBalanceEntity
        compose.waitForIdle()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Expand)).performSemanticsAction(SemanticsActions.Expand)
        compose.waitForIdle()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Collapse)).assertExists()
        // a new balance comes in, and the card home draws it
        compose.runOnUiThread {
            @Suppress("UNCHECKED_CAST")
            (state.amountState as MutableStateFlow<Any?>).value = balance.copy(balance = balance.balance + 1)
        }
        compose.waitForIdle()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Collapse)).assertExists()
    }

    /** Runs [check] with the card home's view model, joined as the app's view model factory joins it. */
    private fun withTransactionsViewModel(check: (SpendingRepositoryState, SpendingTransactionViewModel) -> Unit) {
        val flags = LDClient.init(
            context as android.app.Application,
            LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
            LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
        ).get()
        val viewModels = ViewModelStore()
        try {
            val state = SpendingRepositoryState()
            val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), context, state)
            val viewModel = ViewModelProvider.create(viewModels, viewModelFactory {
                initializer {
                    SpendingTransactionViewModel(
                        SpendingRepositoryWrapper(state), CardFrozenUseCase(state), SpendingRepositoryWrapper(state),
                        SpendingTransactionSource(SpendingRepositoryBinder(repository), ListState(), LabelMapper(context.resources)),
                        FeatureFlags, RudderAnalyticsClient(context, "key"),
                    )
                }
            })[SpendingTransactionViewModel::class]
            check(state, viewModel)
        } finally {
            viewModels.clear()
            flags.close()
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
