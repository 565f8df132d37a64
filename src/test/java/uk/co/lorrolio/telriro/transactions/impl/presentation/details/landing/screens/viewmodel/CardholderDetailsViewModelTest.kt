/*
 * Builds CardholderDetailsViewModel over a CardholderDataProvider that reads transaction details
 * from a local GraphQL backend. It loads tx-0003 at loc-1 and waits on the main thread until the
 * state has finished loading. The first row's label and the first two row values are then checked.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import android.content.Context
import androidx.camera.camera2.internal.Y_2
import androidx.test.core.app.ApplicationProvider
import cardholder.CardholderDataProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.util.PaymentHelpers
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionDetailsRepoImpl

/** J38: the cardholder details screen lists the cardholder's name and email under their labels. */
@RunWith(RobolectricTestRunner::class)
class CardholderDetailsViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun cardholderRowsOfATransaction() {
        // Resources are assigned after construction and before loadTransactionDetails, because the
        // rows' labels come from string resources.
        val viewModel = CardholderDetailsViewModel(
            CardholderDataProvider(TransactionDetailsRepoImpl(apolloClient, PaymentHelpers())),
            RudderAnalyticsClient(context, "key"),
            Y_2(),
            DispatcherProvider(),
        ).also { it.resources = context.resources }

        viewModel.loadTransactionDetails("tx-0003", "loc-1")

        // The lambda gives null while the state is missing or still loading, and gives the row
        // list once loading ends.
        val rows = awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading }?.cardHolderDetailsEntityList }
        // The first row's label is the customer-name string resource.
        assertEquals(context.getString(R.string.transactions_transaction_details_customer_name_label), rows[0].label)
        // Only the first two rows are compared: the name, then the email.
        assertEquals(listOf("Alex Morgan", "alex.morgan@example.com"), rows.take(2).map { it.value })
    }
}
