package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount

import app.profile.model.UserEntity

/** A copy of the state with [isLoading] replaced. */
internal fun WrongAccountState.copy(isLoading: Boolean = this.isLoading): WrongAccountState =
    WrongAccountState(isLoading)

/** The signed-in user's contact id: the uid of the stored credentials. */
internal val UserEntity?.contactId: String?
    get() = this?.uid
