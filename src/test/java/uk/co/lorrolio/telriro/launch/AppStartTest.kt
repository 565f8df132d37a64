package uk.co.lorrolio.telriro.launch

import android.view.View
import androidx.test.core.app.ActivityScenario
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging.CrashlyticsLogTree
import logging2.Logger2
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.TestAndroidKeyStore
import uk.co.lorrolio.telriro.core.common.UndeliverableErrorLogger
import uk.co.lorrolio.telriro.screens.MainActivity

/**
 * J01: the app starts as Android starts it (DojoApplication from the manifest, then the launcher activity)
 * and, with nobody signed in, routes to the sign-in screen.
 * J02: signing in there, through the app's own sign-in (the test plays the browser), leads to Home and its tabs;
 * the Tools tab shows its tools; the Transfers tab its transfers (J47); a transaction's summary its refund, reversal and
 * email receipt buttons, which open their screens (J41, J42, J45); a transaction's charges and their learn-more page (J39);
 * a DCC sale's currency conversion details (J40) and its receipt's QR code (J46); the payment links and virtual terminal
 * payments (J56) and their learn-more page (J65);
 * the locations overview (J95); Queues & bookings' landing (J69) and registering interest there (J70).
 * N04: before the first screen the start has set the app's handler of undeliverable errors and planted the crash log.
 * One test: the app starts once per test JVM.
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class AppStartTest {
    @Test
    fun signedOutStartRoutesToSignInAndSigningInShowsHome() {
        assertSame(UndeliverableErrorLogger, RxJavaPlugins.getErrorHandler())
        assertTrue(Logger2.trees.any { it is CrashlyticsLogTree })
        TestAndroidKeyStore.install()
        SignInBrowser.install()
        BackendStandIn.start().use { backend ->
        SignInBrowser.declinePendingInvites(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val signIn = screenOnceShowing(scenario, listOf("Sign in"))
            scenario.onActivity { assertTrue(signIn, ScreenTools.click(it, "Sign in")) }
            SignInBrowser.completeSignIn()
            // The Tools tab shows the tools screen.
            screenOnceShowing(scenario, SignInBrowser.HOME_TABS)
            scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
            screenOnceShowing(scenario, listOf("Manage", "Payment devices"))
            // J47: the Transfers tab lists the business's transfers, the pending ones first under their heading,
            // then the completed ones under their month's.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transfer)!!.performClick() }
            val transfers = screenOnceShowing(scenario, listOf("Pending"))
            assertTrue(transfers, transfers.contains("tag=transfer_item_"))
            assertTrue(transfers, Regex("text='[A-Z][a-z]+ \\d{4}'").containsMatchIn(transfers))
            // J39: a transaction's charges, opened as its details summary opens them, show its fees; "learn more"
            // opens the charges' learn-more page.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transactions)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(200))
            val tabs = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
            // J41, J42, J45: the summary of today's card-machine sale offers its refund, reversal and email receipt; the
            // email receipt button opens the email receipt screen (J45).
            scenario.onActivity { tabs(it).navigate(R.id.transactionDetailsSummaryFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0115", "KEY_LOCATION_ID" to "loc-4")) }
            screenOnceShowing(scenario, listOf("Refund", "Reverse", "Email receipt"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Email receipt")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.emailReceiptFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Share receipt email dialog"))
            // Back on the summary, Refund opens the refund screen (J41) and Reverse the reversal's confirmation (J42).
            scenario.onActivity { tabs(it).popBackStack() }
            screenOnceShowing(scenario, listOf("Refund"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund")) }
            screenOnceShowing(scenario, listOf("Refund transaction dialog"))
            scenario.onActivity { assertEquals(R.id.refund_fragment, tabs(it).currentDestination?.id) }
            scenario.onActivity { tabs(it).popBackStack(R.id.transactionDetailsSummaryFragment, false) }
            screenOnceShowing(scenario, listOf("Reverse"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Reverse")) }
            screenOnceShowing(scenario, listOf("Reverse transaction do reverse", "€3.50"))
            scenario.onActivity { assertEquals(R.id.paymentConfirmationFragment, tabs(it).currentDestination?.id) }
            scenario.onActivity { tabs(it).navigate(R.id.transactionChargesFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0001", "KEY_LOCATION_ID" to "loc-1")) }
            val learnMore = "Transactions transaction details total charges learn more"
            screenOnceShowing(scenario, listOf("£0.03", learnMore))
            scenario.onActivity { assertTrue(ScreenTools.click(it, learnMore)) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.learnMoreTransactionChargesFragment, tabs(it).currentDestination?.id) }
            // J40: the summary of a sale paid in the cardholder's own currency opens, from its DCC row, the conversion's
            // details: what the business received and what the cardholder paid, in their currencies.
            scenario.onActivity { tabs(it).navigate(R.id.transactionDetailsSummaryFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0013", "KEY_LOCATION_ID" to "loc-1")) }
            screenOnceShowing(scenario, listOf("Transaction details dcc"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Transaction details dcc")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.dccDetailsFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Dcc details", "You received 3.50 in GBP", "The cardholder paid \$4.09 in USD"))
            // J46: that sale's email receipt opens, from its QR code row, the receipt's QR code: a receipt link the backend
            // made for the sale, drawn as a QR code.
            val receipts = { backend.store.files().keys.count { it.startsWith("receipts/") } }
            val receiptsBefore = receipts()
            scenario.onActivity { tabs(it).popBackStack() }
            screenOnceShowing(scenario, listOf("Email receipt"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Email receipt")) }
            screenOnceShowing(scenario, listOf("Share receipt qr code"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Share receipt qr code")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.receiptQrCodeFragment, tabs(it).currentDestination?.id) }
            var qrCode = ""
            val qrDeadline = System.currentTimeMillis() + 60_000
            while (!qrCode.contains("tag=receipt_qr_code") && System.currentTimeMillis() < qrDeadline) qrCode = screenOnceShowing(scenario, listOf("Share receipt qr code"))
            assertTrue(qrCode, qrCode.contains("tag=receipt_qr_code"))
            assertEquals(receiptsBefore + 1, receipts())
            // J56: Payments, opened by its app link as Tools opens it, lists the business's payment links and virtual
            // terminal payments.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/payments")) }
            screenOnceShowing(scenario, listOf("INV-4001", "Private dining deposit", "VT-4002", "Phone order"))
            // J65: the payments list's learn more page tells about payment links; "Got it" closes it.
            scenario.onActivity { tabs(it).navigate(R.id.action_PaymentsListFragment_to_PaymentLearnMoreFragment) }
            screenOnceShowing(scenario, listOf("Learn more about payment links", "Payment links learn more description", "Got it"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Got it")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.paymentLinkListFragment, tabs(it).currentDestination?.id) }
            // J95: the locations overview, opened by its app link as Account opens it, lists the business's locations
            // with their addresses.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/locations")) }
            screenOnceShowing(scenario, listOf("Cafe Liffey", "8 Ormond Quay, Dublin D07 X2Y3"))
            // J69: Queues & bookings, opened by its app link as Tools opens it, shows its landing (its view model from
            // hiltViewModel() in the queues nav host) with its register-interest action.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/virtual-queues-and-bookings")) }
            val registerInterest = "Overview register interest action"
            screenOnceShowing(scenario, listOf(registerInterest))
            // J70: registering interest there sends the profile's name and email to the backend and leads to the result screen.
            val forms = { backend.store.collection("queueBookingForms").size }
            val formsBefore = forms()
            scenario.onActivity { assertTrue(ScreenTools.click(it, registerInterest)) }
            screenOnceShowing(scenario, listOf("Success page heading"))
            scenario.onActivity { assertEquals(R.id.queuesResultFragment, tabs(it).currentDestination?.id) }
            assertEquals(formsBefore + 1, forms())
        }
        }
    }

    private fun screenOnceShowing(scenario: ActivityScenario<MainActivity>, texts: List<String>): String {
        val screen = SignInBrowser.screenOnceShowing(scenario, texts)
        texts.forEach { assertTrue(screen, screen.contains("'$it'")) }
        return screen
    }
}
