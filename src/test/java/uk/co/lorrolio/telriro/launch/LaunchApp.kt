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
 * under Robolectric, waits in real time (up to SignInBrowser.WAIT_MS) for the welcome screen's "Sign in", and writes a
 * PNG plus a text dump of the screen (screen.png, screen.txt). On the welcome screen it then signs in through the
 * app's sign-in (it plays the browser, SignInBrowser; the seed user's pending invite counts as declined), waits the same way for Home and writes it (home.png, home.txt). What doesn't show
 * in time fails the run with the screen that showed.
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
            // The app's start goes on in background threads in real time: the launcher activity waits (bounded) for
            // the welcome screen's "Sign in"; another activity asked for is taken as it shows.
            val launcher = System.getProperty("launch.activity") == null
            val welcome = if (launcher) SignInBrowser.screenOnceShowing(scenario, listOf("Sign in")) else ""
            write(scenario, context, out, "screen")
            check(!launcher || "'Sign in'" in welcome) {
                "LaunchApp: the welcome screen's 'Sign in' did not show within ${SignInBrowser.WAIT_MS / 1000} s; the screen showed:\n$welcome"
            }
            // The welcome screen: sign in as the user would (the launcher plays the browser), then Home shows.
            var signIn = false
            scenario.onActivity { signIn = ScreenTools.click(it, "Sign in") }
            if (signIn) {
                SignInBrowser.completeSignIn()
                val home = SignInBrowser.screenOnceShowing(scenario, HOME)
                repeat((settleMs / 50).toInt()) { SignInBrowser.settle(Duration.ofMillis(50)) }
                write(scenario, context, out, "home")
                check(HOME.all { "'$it'" in home }) {
                    "LaunchApp: Home (${HOME.joinToString()}) did not show within ${SignInBrowser.WAIT_MS / 1000} s of signing in; the screen showed:\n$home"
                }
            }
        }
    }

    /** What Home shows once loaded: the bottom bar's tabs, its location's total takings and its tiles. */
    private val HOME = SignInBrowser.HOME_TABS + listOf("Home list todays total takings", "Take a payment", "Payment links")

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
