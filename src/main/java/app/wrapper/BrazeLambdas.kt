/*
 * Each extension is one call to brazeLambda with three arguments: the class that declares the
 * lambda's method, that method's name, and the single value the lambda closes over. The companion
 * receiver only gives SwitchLambda a place to call from, and none of these reads it.
 */
package app.wrapper

import com.braze.Braze
import com.braze.IBrazeDeeplinkHandler
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.BrazeGeofence
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import java.util.EnumSet
import app.home.bottomnav.libraryLambda as brazeLambda

/*
 * Braze's own log-message lambdas that R8 merged into SwitchLambda (kinds 5 to 14). Braze 33.1.0
 * keeps each as a private static method of its class; these call that method (through
 * app.home.bottomnav.libraryLambda), by the names SwitchLambda uses.
 */

internal fun BrazeDeeplinkHandler.Companion.a(handler: IBrazeDeeplinkHandler) =
    brazeLambda(BrazeDeeplinkHandler.Companion::class.java, "setBrazeDeeplinkHandler\$lambda\$0", handler)

/**
 * Passes BrazeWebViewClient's own class, unlike the deeplink handler's form, which passes its
 * companion's class, so the declaring class differs from one extension to another.
 */
internal fun BrazeWebViewClient.Companion.f(client: BrazeWebViewClient) =
    brazeLambda(BrazeWebViewClient::class.java, "appendBridgeJavascript\$lambda\$3", client)

internal fun ContentCardsFragment.Companion.n(event: ContentCardsUpdatedEvent) =
    brazeLambda(ContentCardsFragment::class.java, "contentCardsUpdate\$lambda\$10", event)

/**
 * The orientation is nullable and goes through unchanged, null included.
 */
internal fun BrazeInAppMessageManager.Companion.g0(orientation: Int?) =
    brazeLambda(BrazeInAppMessageManager::class.java, "resetAfterInAppMessageClose\$lambda\$36", orientation)

internal fun DefaultInAppMessageViewWrapper.Companion.h(wrapper: DefaultInAppMessageViewWrapper) =
    brazeLambda(DefaultInAppMessageViewWrapper::class.java, "closeInAppMessageView\$lambda\$18", wrapper)

/**
 * The name nests two lambda suffixes, and each dollar sign is escaped so Kotlin does not read it
 * as a string template; a wrong name here would only fail inside brazeLambda.
 */
internal fun Braze.Companion.u(metadata: EnumSet<*>) =
    brazeLambda(Braze::class.java, "addSdkMetadata\$lambda\$18\$lambda\$17", metadata)

internal fun BrazeGeofenceManager.Companion.o(geofence: BrazeGeofence) =
    brazeLambda(BrazeGeofenceManager::class.java, "registerGeofences\$lambda\$37\$lambda\$35", geofence)
