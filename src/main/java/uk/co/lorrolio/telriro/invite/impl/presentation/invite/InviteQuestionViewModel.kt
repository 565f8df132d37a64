package uk.co.lorrolio.telriro.invite.impl.presentation.invite

/**
 * The invite question screen's view model is the InviteViewModel that the DI root builds.
 */
internal typealias InviteQuestionViewModel = InviteViewModel
