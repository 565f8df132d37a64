/*
 * Robolectric tests of TransferListViewModel over the StandInBase backend. A transfers repository
 * is built from the shared Apollo client and customers, and viewModel() selects cust-1 before
 * assembling the view model from real use cases and holders. The first test clicks learn more and
 * waits on the main thread until loadingState is ShowLearnMore. The second deletes the
 * DailyTransfer entry from the backend's appLinks collection before building the view model,
 * renders its stateFlow with Compose, and waits for the generic error text to appear.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.analytics3.AnalyticsLogger
import app.datetime.LocalDateTimes
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.mlkit.common.sdkinternal.b_2
import customer.CustomerSelectionHolder
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import java.net.URI
import java.time.Clock
import openbank.PushToOpenBankEntityMapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositories.RepositoryUseCase
import sources.SourceUseCase
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.mapper.CompleteTransferEntityMapper
import uk.co.lorrolio.telriro.data.mapper.TypeResolver
import uk.co.lorrolio.telriro.data.repository.TransfersRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder

/** J49: tapping "learn more" on the transfers list looks up the daily-transfer link and opens its page. */
@RunWith(RobolectricTestRunner::class)
class TransferListViewModelTest : StandInBase() {
    /**
     * One formatter is shared by TypeResolver and CompleteTransferEntityMapper, so both format
     * dates from the same resources.
     */
    private val formatter = DateFormatter(context.resources, LocalDateTimes)
    private val transfers = TransfersRepositoryImpl(
        apolloClient,
        B_2(y_2(23), b_2(false), PushToOpenBankEntityMapper()),
        TypeResolver(y_2(23), formatter, b_2(false), C_2(24)),
        CompleteTransferEntityMapper(y_2(23), formatter, b_2(false), customers, C_2(24)),
        customers,
        AnalyticsLogger(context, Clock.systemUTC(), FirebaseAnalytics.getInstance(context)),
    )

    @get:Rule
    val compose = createComposeRule()

    private fun viewModel(): TransferListViewModel {
        // The customer is selected before the view model exists, and the same customers source
        // reaches both CustomerSelectionHolder and the transfers repository.
        select("cust-1")
        return TransferListViewModel(
            SourceUseCase(SelectAccountStateHolder()),
            RepositoryUseCase(LocationStateHolder()),
            DispatcherProvider(),
            config.flow,
            CustomerSelectionHolder(customers, null),
            RepositoryUseCase(transfers),
            RudderAnalyticsClient(context, "key"),
            E1_2(LinksRepoImpl(apolloClient), customers),
            config.manager,
            E1_2(),
        )
    }

    @Test
    fun learnMoreOpensTheDailyTransferPage() {
        val viewModel = viewModel()
        // The flag is checked before the click and again after ShowLearnMore arrives; the test
        // never observes it while the link is loading.
        assertFalse(viewModel.uiState.value.isLearnMoreLoading)

        viewModel.onLearnMoreBtnClicked()

        // The safe cast gives null while loadingState holds any other state, and page is used with
        // no null check, so awaitOnMain must return a non-null ShowLearnMore.
        val page = awaitOnMain { viewModel.loadingState.value as? ShowLearnMore }
        // Only the path is compared, so a url with any host or query string passes as long as its
        // path is /pages/gb/DailyTransfer.
        assertEquals("/pages/gb/DailyTransfer", URI(page.url).path)
        assertFalse(viewModel.uiState.value.isLearnMoreLoading)
    }

    /** The market has no daily-transfer link: the transfers list shows the app's error text in a snackbar. */
    @Test
    fun anEmptyLinkShowsTheErrorOnTheList() {
        // The entry is removed before viewModel() is called, so the lookup started by the click
        // cannot find it; removeIf drops every entry whose id is DailyTransfer.
        backend.store.collection("appLinks").removeIf { it["id"] == "DailyTransfer" }
        val viewModel = viewModel()
        // The content is set before the click, so the state emitted by the click reaches the
        // composition.
        compose.setContent { p7_2.j(viewModel.stateFlow, {}, {}, { false }, {}, {}, null) }

        viewModel.onLearnMoreBtnClicked()

        // The expected text is read from resources rather than written out, so the test follows
        // the app's string for the running locale.
        val text = context.getString(R.string.global_error_generic)
        // waitUntil polls for up to 10000 ms and fails the test on timeout; fetchSemanticsNodes
        // gives an empty list, rather than failing, while no node shows the text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }
}
