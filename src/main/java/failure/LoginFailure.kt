package failure

import auth.LoginResult

/**
 * Why a log-in failed; WelcomeViewModel shows a dialog for each of them except [Cancelled].
 */
sealed class LoginFailure : LoginResult() {
    /** No browser can show the hosted log-in page. */
    data object NoBrowser : LoginFailure()

    /** The log-in page or token exchange could not reach the network. */
    data object NoInternet : LoginFailure()

    /** The user logged in but has no customer (business account). */
    data object EmptyCustomers : LoginFailure()

    data object GenericFailure : LoginFailure()

    /** The user closed the log-in page. */
    data object Cancelled : LoginFailure()
}
