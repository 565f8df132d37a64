package uk.co.lorrolio.telriro.account.impl.presentation

/** Sent once the logout has finished, so the screen can leave the logged-in app. */
object LogoutCompleted : AccountAction
