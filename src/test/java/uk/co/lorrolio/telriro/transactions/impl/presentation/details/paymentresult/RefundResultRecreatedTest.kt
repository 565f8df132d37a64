/*
 * Runs the whole app in a signed-in MainActivity, opens tx-0116's summary, then goes straight to
 * the payment result screen with refund arguments, so the screen posts the refund itself. Refunds
 * are counted in the backend store by their refund.previousTransactionId. The count is checked
 * once after the first refund lands, then again after switching to the Tools tab and back, which
 * brings back the saved result screen. The count must stay at one.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.SignInBrowser
import uk.co.lorrolio.telriro.screens.MainActivity

/**
 * J41: the refund's result screen, made again from its saved state (the bottom bar keeps each tab's back stack:
 * left for Tools and back on Transactions), makes no second refund.
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class RefundResultRecreatedTest {
    @Test
    fun restoredResultScreenRefundsOnce() {
        // signedIn provides the activity scenario and the backend whose store is inspected below.
        SignInBrowser.signedIn { scenario, backend ->
            val nav = { a: MainActivity -> a.findViewById<View>(R.id.home_host_container)!!.findNavController() }
            // A lambda, so each call re-reads the store and sees refunds posted since the last
            // check.
            val refunds = { backend.store.collection("transactions").filter { (it["refund"] as? Map<*, *>)?.get("previousTransactionId") == "tx-0116" } }
            // Opens the Transactions tab before navigating inside it.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transactions)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(500))
            // Passes the transaction and location ids the summary screen reads.
            scenario.onActivity { nav(it).navigate(R.id.transactionDetailsSummaryFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0116", "KEY_LOCATION_ID" to "loc-4")) }
            // Waits until the masked card number is on screen, meaning the summary has loaded.
            SignInBrowser.screenOnceShowing(scenario, listOf("************1116"))
            // €1.50 of the €3.50 sale, confirmed: the result screen refunds it.
            scenario.onActivity {
                nav(it).navigate(R.id.paymentResultFragment, bundleOf(
                    "PAYMENT_TYPE" to "Refund", "KEY_TRANSACTION_ID" to "tx-0116", "KEY_LOCATION_ID" to "loc-4",
                    "KEY_TRANSACTION_AMOUNT" to BigDecimal("1.50"), "KEY_TRANSACTION_CURRENCY" to CurrencyType.EUR,
                    "KEY_REFUND_REASON" to "Duplicate", "KEY_REFUND_NOTES" to "Charged twice",
                ))
            }
            // The deadline bounds the wait by SignInBrowser.WAIT_MS.
            val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            // Polls every 200 ms until a refund appears or the deadline passes. If it passes, the
            // assertion below fails.
            while (refunds().isEmpty() && System.currentTimeMillis() < deadline) SignInBrowser.settle(Duration.ofMillis(200))
            // The extra 1.5 s gives a second refund time to land before counting, so a duplicate
            // is not missed.
            SignInBrowser.settle(Duration.ofMillis(1500))
            assertEquals(1, refunds().size)

            // Leaving for Tools puts the Transactions tab's back stack, with the result screen,
            // into saved state.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transactions)!!.performClick() }
            // Returning rebuilds the result screen from that saved state, so the long settle lets
            // any refund it might post reach the store.
            SignInBrowser.settle(Duration.ofMillis(3000))
            // The current destination must still be the result screen, which shows the back stack
            // was restored rather than reset.
            scenario.onActivity { assertEquals(R.id.paymentResultFragment, nav(it).currentDestination?.id) }
            // Still exactly one refund after the restore.
            assertEquals(1, refunds().size)
        }
    }
}
