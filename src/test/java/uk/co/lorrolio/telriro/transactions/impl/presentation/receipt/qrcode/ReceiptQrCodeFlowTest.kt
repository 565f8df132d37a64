/*
 * Navigates the home graph to the receipt QR code destination with recording navigators.
 * ReceiptQrCodeFragment is rebuilt on the delivered arguments to read the transaction ids.
 * ReceiptQrCodeViewModel is built on those ids with a real QR engine and receipt repository
 * against the backend. loadData must produce a receipt URL under the backend's files/receipts/
 * path plus a bitmap, and the share action must then publish that same URL as ShareQrCode.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import android.app.Application
import androidx.core.os.bundleOf
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.altalix.qrcodeRender.QrCodeMapper
import com.altalix.qrcodeRender.RenderContextSupplier
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.qrcode.impl.QRCodeEngineImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.ReceiptRepositoryImpl
import wrapper.OfflineFirstWrapper

/**
 * J46: the email receipt's QR code row opens the receipt QR code screen with the transaction's ids;
 * the screen (its arguments read through ReceiptQrCodeFragmentInitializer, its view model as
 * ReceiptQrCodeViewModelFactory builds it) gets a receipt link for the transaction
 * (CreateReceiptTokenMutation at the backend) and draws its QR code; share hands the link on.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptQrCodeFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test instance gets its own seeded backend.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun qrCodeScreenDrawsTheReceiptLinkAndSharesIt() {
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            navigate(R.id.navigation_transactions)
            navigate(R.id.action_transactionsFragment_to_transactionDetailsSummaryFragment)
            // This step carries no arguments. The ids are passed only on the next navigation.
            navigate(R.id.action_transactionDetailsSummaryFragment_to_digitalReceipt)
            // The QR code screen receives the transaction and location ids.
            navigate(R.id.action_email_to_qr_code_receipt, bundleOf("KEY_TRANSACTION_ID" to "tx-0001", "KEY_LOCATION_ID" to "loc-1"))
        }
        assertEquals(R.id.receiptQrCodeFragment, navController.currentDestination!!.id)
        // The fragment is not attached, only given arguments, so its locationId and transactionId
        // read what navigation delivered.
        val fragment = ReceiptQrCodeFragment().apply { arguments = navController.currentBackStackEntry!!.arguments }

        val viewModel = ReceiptQrCodeViewModel(
            TransactionDetails(fragment.locationId, fragment.transactionId),
            QRCodeEngineImpl(QrCodeMapper(RenderContextSupplier(DispatcherProvider(), 13))),
            OfflineFirstWrapper(ReceiptRepositoryImpl(apolloClient), 20),
            RudderAnalyticsClient(context, "key"),
        )
        // Starts fetching the receipt link and rendering its QR code.
        viewModel.loadData()
        // takeIf keeps the block null while loading, so awaitOnMain waits for the finished state.
        val state = awaitOnMain { viewModel.state.value.takeIf { !it.isLoading } }
        // The URL is also the assertion message, so a failure shows it. It must start with the
        // backend's URL plus "files/receipts/".
        assertTrue(state.url!!, state.url!!.startsWith(backend.url() + "files/receipts/"))
        // A bitmap must have been drawn from the link.
        assertNotNull(state.bitmap)

        // Invokes the share action directly, as the share button would.
        ReceiptQrCodeShareAction(viewModel)()
        // The published content must carry the same URL the state showed.
        assertEquals(ShareQrCode(state.url!!), viewModel.bitmap.value?.content)
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden, so navigation records back stack entries through
         * Navigator's defaults.
         */
        override fun createDestination() = NavDestination(name)
    }
}
