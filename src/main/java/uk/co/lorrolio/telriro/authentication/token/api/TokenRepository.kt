/*
 * Declares two token failure exceptions, each with a default message that callers can override,
 * inside an otherwise empty interface.
 */
package uk.co.lorrolio.telriro.authentication.token.api

interface TokenRepository {
    data class NoNetworkConnection(override val message: String? = "No internet connection when getting token") :
        Exception(message)

    data class NotValidCredentials(override val message: String? = "Credentials were not valid") :
        Exception(message)
}
