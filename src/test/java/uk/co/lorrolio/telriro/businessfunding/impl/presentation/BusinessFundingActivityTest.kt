package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import java.time.Duration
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
}
