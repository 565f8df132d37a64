/*
 * Walks the home navigation graph from Transactions through the reversal confirmation to the
 * result screen, using navigators that only record destinations. It then reverses tx-0001 through
 * PaymentResultViewModel against the BackendStandIn backend. The graph and the view model share
 * only the arguments: PaymentResultFragmentArgs parses the bundle that navigation delivered, and
 * its ids feed the reverse request. The outcome is read back from the store, and a final
 * navigation checks that done leads to the summary.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.interop.CompatibilityAdapter
import app.transactions.RefundStatusMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import errors.ErrorMessageFormatter
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.PaymentResultType
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.impl.data.repository.PreAuthRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper

/**
 * J42: reversing a transaction from its details. The details' reversal route opens the confirmation,
 * whose confirm leads on to the result screen (action_confirmFragment_to_resultFragment) with the
 * arguments the result screen reads; its view model (as DI branch 89 builds it) reverses the
 * transaction at the backend and shows the result; done returns to the transaction's summary.
 */
@RunWith(RobolectricTestRunner::class)
class ReversalFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The store is kept in a field so the test can read the reversal's effect directly after the
     * call.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun confirmedReversalReversesTheTransactionAndDoneReturnsToTheSummary() {
        // One bundle serves both the confirmation screen and the result screen. The result adds
        // PAYMENT_TYPE to it.
        val transaction = bundleOf(
            "KEY_TRANSACTION_ID" to "tx-0001", "KEY_LOCATION_ID" to "loc-1",
            "KEY_TRANSACTION_AMOUNT" to BigDecimal("4.20"), "KEY_TRANSACTION_CURRENCY" to CurrencyType.GBP,
        )
        val navController = NavHostController(context).apply {
            // setGraph needs a navigator for each destination type the graph uses. These record
            // the destinations and show nothing.
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            // Each navigate must be an action or destination reachable from the current one, so
            // the calls follow the user's path in order.
            navigate(R.id.navigation_transactions)
            navigate(R.id.action_transactionsFragment_to_transactionDetailsSummaryFragment)
            navigate(R.id.action_transactionDetailsSummaryFragment_to_confirmationFragment, transaction)
            // putAll copies the transaction arguments into the bundle after PAYMENT_TYPE, so the
            // result screen gets all five keys.
            navigate(R.id.action_confirmFragment_to_resultFragment, bundleOf("PAYMENT_TYPE" to "Reversal").apply { putAll(transaction) })
        }
        assertEquals(R.id.paymentResultFragment, navController.currentDestination!!.id)
        // The generated Args class parses the delivered bundle, so wrong or missing keys fail here
        // rather than in the view model.
        val args = PaymentResultFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)

        // One repository backs both TransactionDetailsEventsWrapper arguments below, each wrapped
        // separately.
        val repository = TransactionsRepoImpl(
            PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper()
        )
        val viewModel = PaymentResultViewModel(
            RefundStatusMapper(context.resources), TransactionDetailsEventsWrapper(repository), DispatcherProvider(),
            RudderAnalyticsClient(context, "key"), ErrorMessageFormatter(), TransactionDetailsEventsWrapper(repository), b_2(false),
        )
        // As the result screen starts a reversal.
        viewModel.paymentResult = PaymentResultType.Reversal
        // The transaction and location ids come from the parsed arguments, and the amount and
        // currency come from the same arguments.
        viewModel.requestReverseGraphQL(args.transactionId, args.locationId, b_2.b(args.paymentAmount, args.currency))
        // The result shows after a one-second pause.
        awaitOnMain {
            // Each run of the block advances the main looper by 250 ms of virtual time, so four
            // runs cover the one-second pause.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            viewModel.currentState.paymentsResult
        }
        assertEquals(false, viewModel.currentState.isLoading)
        // single fails unless exactly one stored transaction has id tx-0001.
        val reversed = store.collection("transactions").single { it["transactionId"] == "tx-0001" }
        // The outcome is nested in the displayStatus map.
        assertEquals("Reversed", (reversed["displayStatus"] as Map<*, *>)["outcome"])

        // The done action from the result screen must land on the transaction's summary.
        navController.navigate(R.id.action_confirmResultFragment_to_transactionDetailsSummaryFragment)
        assertEquals(R.id.transactionDetailsSummaryFragment, navController.currentDestination!!.id)
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden, and navigation uses Navigator's default behaviour,
         * so back stack entries are recorded with no UI.
         */
        override fun createDestination() = NavDestination(name)
    }
}
