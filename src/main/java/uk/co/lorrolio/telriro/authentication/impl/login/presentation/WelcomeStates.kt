package uk.co.lorrolio.telriro.authentication.impl.login.presentation

/** The landing page, ready for the user to sign in; also after a failed sign-in. */
data object Loading : LoginState()

/** The hosted log-in page is open; the sign-in button waits for it. */
data object PrepareLoginPage : LoginState()

/** Signed in and sent to the invites screen; coming back to this screen loads the data again. */
data object Idle : LoginState()

data object LoggedIn : LoginState()

data object LoginError : LoginState()

/** Signed in and the data is loaded: the host opens home. */
data object Home : LoginEvent()
