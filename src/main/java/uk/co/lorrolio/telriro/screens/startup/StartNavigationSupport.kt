package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent
import app.security.IntentValidator

/** The signed-in destination (Home with the intent to forward), under the name the start-up steps use. */
internal typealias LoggedIn = HomeDestination

/** Whether [intent] is one the app may act on, so Home is handed it. */
internal fun IntentValidator.shouldForward(intent: Intent?): Boolean = intent != null && accepts(intent)
