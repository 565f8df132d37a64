/*
 * Stores cust-1 as the selected customer, starts the signed-in app, opens the payments list
 * through an applink for loc-2, taps the take-a-payment control and checks the texts of the sheet
 * it opens. The preference is committed before signedIn runs, so the selection is in place when
 * the app starts.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.ScreenTools
import uk.co.lorrolio.telriro.launch.SignInBrowser

/** J55: the payments list of a business's second location (Clifton) offers that location in its take-a-payment sheet. */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class TakePaymentSheetLocationTest {
    @Test
    fun sheetOffersTheListsLocation() {
        // The business selected is Harbour Coffee Ltd, whose first location is Quayside.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("persister", 0).edit()
            .putString("SELECTED_CUSTOMER_ID", "cust-1").commit()
        SignInBrowser.signedIn { scenario, _ ->
            scenario.onActivity {
                // The applink's location_id_payment_link query parameter gives the list loc-2 as
                // its location.
                it.findViewById<View>(R.id.home_host_container)!!.findNavController()
                    .navigate(Uri.parse("dojo://applink/payments?location_id_payment_link=loc-2"))
            }
            // Waits until both the take-a-payment control and the row INV-2006 are shown, so the
            // list has loaded before the tap.
            SignInBrowser.screenOnceShowing(scenario, listOf("Plus icon Take a payment title", "INV-2006"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Plus icon Take a payment title")) }
            var texts = ScreenTools.windowTexts()
            // Re-reads the window texts up to 200 times with 50 ms settles in between, about 10
            // seconds in all, until "Payment link" shows.
            for (i in 0 until 200) {
                if ("Payment link" in texts) break
                SignInBrowser.settle(Duration.ofMillis(50))
                texts = ScreenTools.windowTexts()
            }
            // Passing texts as the message prints every on-screen text when the sheet lacks
            // Clifton, lacks "Payment link" or still names Quayside.
            assertTrue(texts.toString(), "Payment link" in texts && "Harbour Coffee Clifton" in texts && "Quayside" !in texts)
        }
    }
}
