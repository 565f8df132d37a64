/*
 * Declares an empty gateway interface whose only member is a message-less profile-not-found
 * exception.
 */
package uk.co.lorrolio.telriro.authentication.impl.user.domain.gateway

interface ContactsGateway {
    class ProfileNotFoundException : Exception()
}
