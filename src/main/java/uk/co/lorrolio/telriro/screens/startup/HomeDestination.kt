/*
 * Start-up destination for the home screen, carrying the launch intent, which may be null.
 */
package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent

data class HomeDestination(val intent: Intent?) : StartupScreenBase() {
    override fun toString() = "Home(intent=$intent)"
}
