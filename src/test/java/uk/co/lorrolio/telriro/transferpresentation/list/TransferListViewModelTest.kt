package uk.co.lorrolio.telriro.transferpresentation.list

import app.analytics3.AnalyticsLogger
import app.datetime.LocalDateTimes
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.internal.measurement.E1_2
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositories.RepositoryUseCase
import sources.SourceUseCase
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
    private val formatter = DateFormatter(context.resources, LocalDateTimes)
    private val transfers = TransfersRepositoryImpl(
        apolloClient,
        B_2(y_2(23), b_2(false), PushToOpenBankEntityMapper()),
        TypeResolver(y_2(23), formatter, b_2(false), C_2(24)),
        CompleteTransferEntityMapper(y_2(23), formatter, b_2(false), customers, C_2(24)),
        customers,
        AnalyticsLogger(context, Clock.systemUTC(), FirebaseAnalytics.getInstance(context)),
    )

    @Test
    fun learnMoreOpensTheDailyTransferPage() {
        select("cust-1")
        val viewModel = TransferListViewModel(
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
        assertFalse(viewModel.uiState.value.isLearnMoreLoading)

        viewModel.onLearnMoreBtnClicked()

        val page = awaitOnMain { viewModel.loadingState.value as? ShowLearnMore }
        assertEquals("/pages/gb/DailyTransfer", URI(page.url).path)
        assertFalse(viewModel.uiState.value.isLearnMoreLoading)
    }
}
