package logout

import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority

/**
 * A part of the app that clears its own state when the user logs out. LogoutInteractorImpl runs
 * every registered handler, all of one priority together, High before Mid before Low.
 */
interface LogoutHandler {
    fun getLogoutPriority(): LogoutPriority

    suspend fun clear()
}
