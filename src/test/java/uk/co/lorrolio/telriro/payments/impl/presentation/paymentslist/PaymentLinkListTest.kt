/*
 * Renders PaymentLinkList over a single-source Pager whose first load is held back by a
 * CompletableDeferred, and checks that the no-payments text appears only once that load returns an
 * empty page. The first check runs while the load is still suspended; completing the deferred then
 * lets the empty page through.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.core.app.ApplicationProvider
import app.payments.model.CollectionDateItem
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.CompletableDeferred
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.launch.AppClassesRunner

/** The payments list offers to clear the filters only once its first page has come back empty, not while it loads. */
@RunWith(AppClassesRunner::class)
class PaymentLinkListTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun noPaymentsShowsOnlyOnceTheFirstPageIsIn() {
        // The expected text is read from the app's string resources.
        val noPayments = ApplicationProvider.getApplicationContext<Context>().getString(R.string.payments_overview_no_payments_body)
        val firstPage = CompletableDeferred<Unit>()
        // Each load suspends on firstPage and then returns an empty page with no previous or next
        // key, so paging ends after it.
        val pages = Pager(PagingConfig(pageSize = 20)) {
            object : PagingSource<String, CollectionDateItem>() {
                override fun getRefreshKey(state: PagingState<String, CollectionDateItem>): String? = null
                override suspend fun load(params: LoadParams<String>): LoadResult<String, CollectionDateItem> =
                    firstPage.await().let { LoadResult.Page(emptyList(), null, null) }
            }
        }.flow
        compose.setContent {
            DojoTheme { PaymentLinkList(pages.collectAsLazyPagingItems(), true, {}, {}, { false }, {}) }
        }
        compose.waitForIdle()
        // While the load is suspended the empty-state text must not exist yet.
        compose.onNodeWithText(noPayments).assertDoesNotExist()

        firstPage.complete(Unit)
        // Polls for up to 5,000 ms until at least one node shows the text.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(noPayments).fetchSemanticsNodes().isNotEmpty() }
    }
}
