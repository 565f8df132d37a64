package uk.co.lorrolio.telriro.launch

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.core.common.TestAndroidKeyStore
import java.io.File
import java.time.Duration

/**
 * "Starts the app": launches the manifest's launcher activity (or -Dlaunch.activity=fully.qualified.Name)
 * under Robolectric, lets it settle, and writes a PNG plus a text dump of the screen (screen.png, screen.txt). On the
 * welcome screen it then signs in through the app's sign-in (it plays the browser, SignInBrowser; the seed user's
 * pending invite counts as declined) and writes Home the same way (home.png, home.txt).
 * The backend stand-in (stubs/standin/backend) runs on loopback while the app does.
 * Excluded from the normal test run (surefire <excludes>); run it with
 *   mvn -q test -Dtest=LaunchApp            or            ./run-app.sh
 * Options (system properties): launch.activity, launch.out (default target/launch),
 * launch.qualifiers (default w411dp-h891dp-xxhdpi), launch.settleMs (default 1000).
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = uk.co.lorrolio.telriro.DojoApplication::class)
class LaunchApp {
    @Test
    fun launch() = BackendStandIn.start().use { launchWithBackend(it) }

    private fun launchWithBackend(backend: BackendStandIn) {
        TestAndroidKeyStore.install()
        SignInBrowser.install()
        SignInBrowser.declinePendingInvites(backend)
        RuntimeEnvironment.setQualifiers(System.getProperty("launch.qualifiers", "w411dp-h891dp-xxhdpi"))
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = System.getProperty("launch.activity")?.let { Intent().setComponent(ComponentName(context, it)) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest; pass -Dlaunch.activity=...")
        val out = File(System.getProperty("launch.out", "target/launch")).apply { mkdirs() }
        ActivityScenario.launch<Activity>(intent).useKeepingIntent { scenario ->
            val settleMs = System.getProperty("launch.settleMs", "1000").toLong()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(settleMs))
            write(scenario, context, out, "screen")
            // The welcome screen: sign in as the user would (the launcher plays the browser), then Home shows.
            var signIn = false
            scenario.onActivity { signIn = ScreenTools.click(it, "Sign in") }
            if (signIn) {
                SignInBrowser.completeSignIn()
                SignInBrowser.screenOnceShowing(scenario, SignInBrowser.HOME_TABS)
                repeat((settleMs / 50).toInt()) { SignInBrowser.settle(Duration.ofMillis(50)) }
                write(scenario, context, out, "home")
            }
        }
    }

    private fun write(scenario: ActivityScenario<Activity>, context: android.content.Context, out: File, name: String) {
        scenario.onActivity { activity ->
            val png = ScreenTools.savePng(ScreenTools.drawDecorView(activity), File(out, "$name.png"))
            val txt = File(out, "$name.txt").apply {
                writeText("application: ${context.javaClass.name}\n" + ScreenTools.dump(activity))
            }
            println("LaunchApp: wrote ${png.absolutePath} and ${txt.absolutePath}")
            print(txt.readText())
        }
    }
}
