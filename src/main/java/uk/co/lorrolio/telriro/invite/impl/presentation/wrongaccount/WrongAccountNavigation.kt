package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount

/**
 * Where the wrong-account screen goes next: on with the signed-in account, or back to sign-in
 * once logged out.
 */
internal sealed class WrongAccountNavigation

internal object ContinueNavigation : WrongAccountNavigation()

internal object LogoutNavigation : WrongAccountNavigation()
