package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation4.NavigateToPath
import app.statement.StatementDocumentFactory
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.A_2
import com.launchdarkly.sdk.android.F_2
import com.ui.dojo.theme.DojoTheme
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.mapping.DateFormatter
import spending.wiring.SpendingRepositoryHolder
import spendingsources.SpendingSource
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.StatementRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import usecase.StatementUseCase

// J115: a tapped statement period downloads that period's PDF from the card service and hands it on to be opened.
@RunWith(RobolectricTestRunner::class)
class StatementListScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val backend = BackendStandIn.start(0, Store.seeded())
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = StatementRepositoryImpl(
        spendingApiOf(backend.url() + "rest/"), SpendingRepositoryHolder(SpendingRepositoryState()), DateFormatter(), Unit, Unit, StatementDocumentFactory()
    )

    // FileProvider keeps each authority's roots in a static, made for the data folder of the test that used it first:
    // cleared before this test (a test class run before it in this JVM may have shared a file) and after it
    @Before
    fun clearFileProviderRoots() =
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    @After
    fun stop() {
        backend.close()
        clearFileProviderRoots()
    }

    @Test
    fun currentMonthRowDownloadsAndOpensItsStatement() {
        // Joined as the app's view model factory (SwitchingProvider, id 127) joins it.
        val viewModel = StatementViewModel(
            StatementUseCase(repository), StatementUseCase(repository), SpendingSource(repository, 29),
            F_2(context), A_2(23), RudderAnalyticsClient(context, "key"),
        )
        val events = mutableListOf<Any?>()
        compose.setContent { DojoTheme { StatementListScreen(viewModel, NetworkConnected) { events += it } } }
        val period = awaitOnMain { viewModel.uiState.value?.statementOptions?.firstOrNull() as? app.payment.model.CurrentMonth }
        compose.waitForIdle()

        compose.onNodeWithText(context.getString(R.string.card_statement_history_current_month_title)).performClick()
        val open = awaitOnMain { events.filterIsInstance<NavigateToPath>().firstOrNull() }
        assertEquals(period.dateFrom, viewModel.uiState.value?.downloadFromDateReference)
        assertEquals(period.dateTo, viewModel.uiState.value?.downloadToDateReference)
        val pdf = java.io.File(context.filesDir, open.path.lastPathSegment!!).readBytes()
        assertEquals("%PDF", String(pdf, 0, 4))
    }
    /** J115: the monthly statements list, shown, is tracked as its start effect tracks it (downloadStatementsMonthly). */
    @Test
    fun monthListIsTracked() {
        val tracker = com.altalix.analytics.RecordingTracker()
        val viewModel = StatementViewModel(
            StatementUseCase(repository), StatementUseCase(repository), SpendingSource(repository, 29), F_2(context), A_2(23), tracker,
        )
        compose.setContent { DojoTheme { StatementMonthListScreen(viewModel, NetworkConnected) {} } }
        compose.waitForIdle()
        assertEquals(listOf("downloadStatementsMonthly"), tracker.screens.map { it.screenName })
    }
}
