package uk.co.lorrolio.telriro.authentication.impl.login.domain

import android.content.Context
import auth.LoginFailure
import auth.LoginResult
import com.google.firebase.messaging.y_2
import logging2.Logger2
import kotlin.coroutines.cancellation.CancellationException

class LoginInteractorImpl(
    val repository: y_2,
) {

    suspend fun login(activity: Context): LoginResult {
        // Any throwable from the repository other than cancellation is logged and turned into
        // LoginFailure, so callers never receive an exception except cancellation.
        return try {
            Logger2.tree.debug("Log in started")
            repository.g(activity)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Logger2.tree.error(throwable, "log in error")
            LoginFailure
        } finally {
            Logger2.tree.debug("log in finished")
        }
    }
}
