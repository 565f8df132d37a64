package loggedin

import java.util.concurrent.atomic.AtomicBoolean
import startup.StartupInteractor
import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority

/**
 * Whether the user has reached the logged-in part of the app. The authorization interceptors add
 * the user's token to a request only while this is set; it is set when the user's start-up runs
 * (at log-in, or at start-up with a stored user), before the other start-up steps make their calls.
 */
class IsUserInLoggedInAreaInteractor : StartupInteractor {
    val isInLoggedInArea = AtomicBoolean(false)

    operator fun invoke(): AtomicBoolean = isInLoggedInArea

    override fun getStartPriority(): UserStartPriority = UserStartPriority.High

    override suspend fun start() {
        isInLoggedInArea.set(true)
    }
}
