package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.ScreenTools
import uk.co.lorrolio.telriro.launch.SignInBrowser

/**
 * J100: business funding (the activity the home graph's dojo-advance link opens) starts on its loading screen, reads
 * the lead's state and shows the screen that state names: the seed's merchant has flexible offers waiting.
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class BusinessFundingActivityTest {

    @Test
    fun fundingShowsTheScreenOfTheLeadState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // frames only as the clock moves on (settle): the loading screen's endless progress would keep the looper busy
        ShadowChoreographer.setPaused(true)
        try { BackendStandIn.start().use { backend ->
            // signed in, with the merchant the app's own preferences ("persister") hold as selected
            signedInCredentials(context, backend.url())
            AppPreferences(context.getSharedPreferences("persister", 0)).putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
            val controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            val activity = controller.get()
            val texts = listOf("Funding offers page title", "Funding flex offers amount title")
            var screen = ""
            val deadline = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < deadline && !texts.all { screen.contains("'$it'") }) {
                SignInBrowser.settle(Duration.ofMillis(50))
                screen = ScreenTools.dump(activity)
            }
            texts.forEach { assertTrue(screen, screen.contains("'$it'")) }
            // the activity's state polling ends with it, before the backend stand-in closes
            controller.pause().stop().destroy()
        } } finally {
            // the paused clock is global: the next test classes of this sandbox draw as usual
            ShadowChoreographer.setPaused(false)
        }
    }

    /**
     * J101–J103: an offer picked on the flexible offers opens its review, whose back returns to the offers; accepting
     * it at the review accepts it at the backend, and the lead (eligible for instant signing) goes on to signing the
     * agreement.
     */
    @Test
    fun anAcceptedOfferGoesOnToSigningTheAgreement() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ShadowChoreographer.setPaused(true)
        try { BackendStandIn.start().use { backend ->
            signedInCredentials(context, backend.url())
            AppPreferences(context.getSharedPreferences("persister", 0)).putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
            val controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            val activity = controller.get()
            fun screenWith(vararg texts: String): String {
                var screen = ""
                val deadline = System.currentTimeMillis() + 60_000
                while (System.currentTimeMillis() < deadline && !texts.all { screen.contains(it) }) {
                    SignInBrowser.settle(Duration.ofMillis(50))
                    screen = ScreenTools.dump(activity)
                }
                texts.forEach { assertTrue(screen, screen.contains(it)) }
                return screen
            }
            // the offers for the requested amount: one picked, then continue
            val offers = screenWith("'Funding flex offers item subtitle: ", "'Funding flex offers summary continue'")
            val offer = Regex("'(Funding flex offers item subtitle: [^']*)'").find(offers)!!.groupValues[1]
            assertTrue(ScreenTools.click(activity, offer))
            SignInBrowser.settle(Duration.ofMillis(200))
            assertTrue(ScreenTools.click(activity, "Funding flex offers summary continue"))
            screenWith("'Funding review title'", "'Funding review accept'")
            // back from the review: the offers again, and continue comes back to the review
            activity.onBackPressedDispatcher.onBackPressed()
            screenWith("'Funding flex offers summary continue'")
            assertTrue(ScreenTools.click(activity, "Funding flex offers summary continue"))
            screenWith("'Funding review accept'")
            assertTrue(ScreenTools.click(activity, "Funding review accept"))
            screenWith("'Funding new clicksign title'", "'Funding new clicksign confirm'")
            val state = backend.store.find("fundingStates", "customerId", "cust-1")
            assertEquals("OfferAccepted", state["status"])
            // the accepted offer is one of the lead's offers for the amount
            val ids = (state["offers"] as List<*>).map { (it as Map<*, *>)["offerId"] }
            assertTrue("${state["selectedOfferId"]} in $ids", state["selectedOfferId"] in ids)
            controller.pause().stop().destroy()
        } } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}
