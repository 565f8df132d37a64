package uk.co.lorrolio.telriro.authentication.impl.user.domain

internal class UserInteractorImpl {

    /**
     * As a data class, errors with equal messages compare equal.
     */
    data class UnknownError(override val message: String = "Unknown error when trying to get credentials") : Exception(message)

}
