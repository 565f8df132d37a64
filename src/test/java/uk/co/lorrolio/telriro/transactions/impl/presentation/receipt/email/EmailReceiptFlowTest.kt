package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import android.app.Application
import androidx.core.os.bundleOf
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.transactions.impl.data.repository.ReceiptRepositoryImpl
import wrappers.ReceiptRepositoryTaggedWrapper

/**
 * J45: the transaction details' receipt route opens the email receipt screen; a typed address sends
 * the receipt (SendReceiptMutation at the backend) and the screen says it was sent. The screen's QR
 * code row then asks for the receipt's QR code, which the graph opens (action_email_to_qr_code_receipt).
 */
@RunWith(RobolectricTestRunner::class)
class EmailReceiptFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun typedAddressSendsTheReceiptAndTheQrRowOpensTheQrCode() {
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            navigate(R.id.navigation_transactions)
            navigate(R.id.action_transactionsFragment_to_transactionDetailsSummaryFragment)
            navigate(R.id.action_transactionDetailsSummaryFragment_to_digitalReceipt,
                bundleOf("KEY_TRANSACTION_ID" to "tx-0001", "KEY_LOCATION_ID" to "loc-1"))
        }
        assertEquals(R.id.emailReceiptFragment, navController.currentDestination!!.id)

        // As EmailReceiptViewModelFactory builds it for the screen's transaction.
        val viewModel = EmailReceiptViewModel(
            ReceiptRepositoryTaggedWrapper(ReceiptRepositoryImpl(apolloClient)),
            RudderAnalyticsClient(context, "key"),
            TransactionDetails("loc-1", "tx-0001"),
        )
        viewModel.onEmailChange("sam@example.com")
        viewModel.onShareClick()
        assertEquals(EmailReceiptState.UIState.SENT,
            awaitOnMain { viewModel.uiState.value.uiState.takeIf { it == EmailReceiptState.UIState.SENT } })

        viewModel.onQrCodeClick()
        assertEquals(EmailReceiptEvent.NAV_TO_QR_CODE, viewModel.navEventsFlow.value?.event)
        navController.navigate(R.id.action_email_to_qr_code_receipt)
        assertEquals(R.id.receiptQrCodeFragment, navController.currentDestination!!.id)
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
