package startup

import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority

/**
 * A part of the app that starts its own work once the user is known (at log-in and at start-up
 * when already logged in). UserStartInteractorImpl runs every registered one, all of one priority
 * together, High before Mid before Low.
 */
interface StartupInteractor {
    fun getStartPriority(): UserStartPriority

    suspend fun start()
}
