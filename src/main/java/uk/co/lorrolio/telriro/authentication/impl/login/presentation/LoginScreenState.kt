package uk.co.lorrolio.telriro.authentication.impl.login.presentation

/** What the sign-in screen shows: waiting (in progress or pending) or its content. */
sealed interface LoginScreenState

/** Signing in is under way. */
data object LoginProgressState : LoginScreenState

/** The hosted log-in page is open. */
data object LoginPendingState : LoginScreenState

/** The welcome text and the sign-in button. */
data object LoginContentState : LoginScreenState

/** What the sign-in screen's content hands on. */
fun interface LoginScreenActions {
    fun onSignInClick()
}
