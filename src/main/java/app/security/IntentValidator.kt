package app.security

import android.content.Intent

/** Decides whether the app may act on an incoming intent (a deep link, a sign-in redirect). */
interface IntentValidator {
    fun accepts(intent: Intent): Boolean
}
