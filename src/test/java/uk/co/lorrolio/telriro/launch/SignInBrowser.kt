package uk.co.lorrolio.telriro.launch

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import uk.co.lorrolio.telriro.screens.MainActivity
import standin.backend.BackendStandIn
import java.time.Duration

/**
 * Plays the browser's part of the app's sign-in (Auth0's web sign-in): a browser is installed for web links; after
 * the app's sign-in button, [completeSignIn] opens the page the app asked for at the sign-in stand-in and hands
 * the stand-in's redirect back to the app as Android would (RedirectActivity, then AuthenticationActivity).
 */
/**
 * Runs [block] on the scenario and closes it. The app clears its activity's start intent once the home tabs have
 * handled it as a deep link; the scenario knows its activity by that intent, so it is handed back before closing.
 */
fun <A : Activity> ActivityScenario<A>.useKeepingIntent(block: (ActivityScenario<A>) -> Unit) = use { scenario ->
    val startIntent = Intent()
    scenario.onActivity { startIntent.fillIn(it.intent, 0); startIntent.component = it.intent.component }
    try {
        block(scenario)
    } finally {
        scenario.onActivity { it.intent = startIntent }
    }
}

object SignInBrowser {
    private const val PACKAGE = "org.example.browser"

    /** How long the app-start tests wait for the app to show or do what a step expects (a loaded 2-core machine is slow). */
    const val WAIT_MS = 60_000L

    /**
     * Starts the app at the backend stand-in, signs in there (the seed user's pending invite declined) and runs [steps]
     * once Home shows its tabs.
     */
    fun signedIn(steps: (ActivityScenario<MainActivity>, BackendStandIn) -> Unit) {
        uk.co.lorrolio.telriro.core.common.TestAndroidKeyStore.install()
        install()
        BackendStandIn.start().use { backend ->
            declinePendingInvites(backend)
            ActivityScenario.launch(MainActivity::class.java).useKeepingIntent { scenario ->
                screenOnceShowing(scenario, listOf("Sign in"))
                scenario.onActivity { org.junit.Assert.assertTrue(ScreenTools.click(it, "Sign in")) }
                completeSignIn()
                screenOnceShowing(scenario, HOME_TABS)
                steps(scenario, backend)
            }
        }
    }

    /** The labels of Home's bottom tabs. */
    val HOME_TABS = listOf("Home", "Transactions", "Tools", "Transfers")

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    fun install() {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
        val browser = ComponentName(PACKAGE, "$PACKAGE.Browser")
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
        // A plain browser: it offers no Custom Tabs service (Robolectric would otherwise bind any service, to nothing).
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    /** After the sign-in button was pressed: signs in at the page the app opened and returns to the app. */
    fun completeSignIn() {
        // From now on frames come only as the app's clock moves on (settle): the welcome screen's endless progress
        // animation would otherwise keep the main looper from ever being idle, which an activity's start waits for.
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, started { it.isFor<AuthenticationActivity>() })
            .create().start().resume()
        val page = started { it.action == Intent.ACTION_VIEW && it.component == null }.data!!
        login.pause().stop()
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val back = client.newCall(Request.Builder().url(page.toString()).build()).execute().use {
            check(it.code == 302) { "sign-in page $page answered ${it.code}: ${it.body?.string()}" }
            Uri.parse(it.header("Location"))
        }
        val redirect = Intent(Intent.ACTION_VIEW, back).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(redirect, 0)?.activityInfo?.name
        check(target == RedirectActivity::class.java.name) { "$back opens $target" }
        Robolectric.buildActivity(RedirectActivity::class.java, redirect).create()
        login.newIntent(started { it.isFor<AuthenticationActivity>() }).restart().resume()
    }

    private inline fun <reified T> Intent.isFor() = component?.className == T::class.java.name

    /** Waits (running the main looper) for the app to start an activity [wanted] and returns its intent. */
    private fun started(wanted: (Intent) -> Boolean): Intent {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(wanted)?.let { return it }
            settle(Duration.ofMillis(20))
        }
        error("the app started no such activity")
    }

    /**
     * The seed's user has an invite to another business waiting, which the app shows before Home after signing in:
     * here they have declined it already.
     */
    fun declinePendingInvites(backend: BackendStandIn) {
        val email = backend.store.`object`("user")["emailAddress"]
        backend.store.collection("invites").filter { it["email"] == email && it["status"] == "Pending" }.forEach { it["status"] = "Rejected" }
    }

    /**
     * The screen's dump once it shows all of [texts], or the last one after 60 s of the background's time. Each look
     * lays the Compose content out first, as a device's next frame does: Compose lays out a changed layout (a lazy
     * list whose rows arrived later, such as the transfers' completed ones) only when the window draws, which it
     * doesn't here.
     */
    fun <A : Activity> screenOnceShowing(scenario: ActivityScenario<A>, texts: List<String>): String {
        var screen = ""
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            settle(Duration.ofMillis(50))
            scenario.onActivity { layOut(it.window.decorView); screen = ScreenTools.dump(it) }
            if (texts.all { screen.contains("'$it'") }) break
        }
        return screen
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Runs the main looper for [time] of the app's clock while the background threads work in real time. */
    fun settle(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        Thread.sleep(time.toMillis())
    }
}
