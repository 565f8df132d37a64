package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RecordingTracker
import com.ui.dojo.theme.DojoTheme
import container.SearchContainer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.BankingWindowStorage

/** J33: the banking window ticked in the sheet is the one its button applies, the default one having been ticked before. */
@RunWith(RobolectricTestRunner::class)
class BankingWindowBottomSheetTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theTickedWindowIsApplied() {
        val storage = BankingWindowStorage(DataStoreProviderImpl(ApplicationProvider.getApplicationContext<Context>()))
        // The store outlives a test in this JVM: the default window stands chosen before, and again after.
        runBlocking { storage.setSelectedBankingWindow("00-00") }
        val viewModel = BankingWindowViewModel(SearchContainer(storage), RecordingTracker())
        var dismissed = false
        compose.setContent { DojoTheme { BankingWindowBottomSheet(onDismissRequest = { dismissed = true }, viewModel = viewModel) } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("17:00 - 17:00")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("17:00 - 17:00")).onFirst().performClick()
        compose.onAllNodes(hasText("Banking window") and hasClickAction()).onFirst().performClick()
        val stored = { runBlocking { storage.observe().first() }.filter { it.isSelected }.map { it.id } }
        // The sheet is dismissed once the applied window is stored.
        val deadline = System.currentTimeMillis() + 10_000
        while (!dismissed && System.currentTimeMillis() < deadline) { compose.waitForIdle(); Thread.sleep(50) }
        try { assertEquals(listOf("17-17"), stored()) } finally { runBlocking { storage.setSelectedBankingWindow("00-00") } }
    }
}
