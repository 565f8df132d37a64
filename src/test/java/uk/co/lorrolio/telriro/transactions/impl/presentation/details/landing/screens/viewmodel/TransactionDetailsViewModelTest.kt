package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import android.content.Context
import androidx.camera.camera2.internal.Y_2
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.B_2
import dispatchers.DispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.util.PaymentHelpers
import standin.backend.BackendStandIn
import standin.backend.Store
import transactionquery.TransactionQueryFactory
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionDetailsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionItemInteractor

/** J37: the full details of a card-machine sale list its rows: date, amount, location, auth code, card machine, id. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customersRepoOf(apolloClient, preferences))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun fullDetailsRowsOfASale() {
        val viewModel = TransactionDetailsViewModel(
            GetTransactionItemInteractor(TransactionDetailsRepoImpl(apolloClient, PaymentHelpers()), config.manager, TransactionQueryFactory(), B_2(9)),
            RudderAnalyticsClient(context, "key"),
            Y_2.details(context.resources),
            DispatcherProvider(),
        )

        viewModel.loadTransactionDetailsSummaryItems("tx-0001", "loc-1")

        val rows = awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading }?.transactionDetailsEntityList }
        val row = rows.associate { it.label to it.value }
        fun value(label: Int) = row[context.getString(label)]
        assertTrue(value(R.string.transactions_transaction_details_date_time_label)!!.endsWith(", 11:07"))
        assertEquals("£4.20", value(R.string.transactions_transaction_details_amount_label))
        assertEquals("Quayside", value(R.string.transactions_transaction_details_location_label))
        assertEquals("A00001", value(R.string.transactions_transaction_details_authorisation_code_label))
        assertEquals("Counter", value(R.string.transactions_transaction_details_card_machine))
        assertEquals("tx-0001", value(R.string.transactions_transaction_details_transaction_id_label))
    }
}
