package uk.co.lorrolio.telriro.launch

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.screens.MainActivity
import java.time.Duration

/**
 * J01: the app starts as Android starts it (DojoApplication from the manifest, then the launcher activity)
 * and, with nobody signed in, routes to the sign-in screen.
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class AppStartTest {
    @Test
    fun startRoutesToSignInWhenSignedOut() {
        BackendStandIn.start().use {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            scenario.onActivity { activity ->
                val screen = ScreenTools.dump(activity)
                assertTrue(screen, screen.contains("Sign in"))
            }
        }
        }
    }
}
