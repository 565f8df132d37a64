/*
 * Gives the user layer two lookups. The first is the profile, taken from the gateway's in-memory
 * cache when present and otherwise fetched from the network. The second is the signed-in user's
 * identity, read from stored Auth0 credentials. getUser turns a missing dojoId into UnknownError
 * and a credentials failure caused by a network error into NoNetworkConnection. Any other
 * credentials failure is returned as it is.
 */
package uk.co.lorrolio.telriro.authentication.impl.user.domain

import app.constants.Result
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import app.profile.model.UserEntity
import app.profile.model.ProfileEntity as UserProfile

class UserInteractorImpl(
    private val secureCredentialsManager: SecureCredentialsManager,
    private val contactsGateway: GraphQLContactGatewayImpl
) {
    // A cached profile is wrapped as a result; otherwise the network result is returned as it is
    suspend fun getCachedUser(): Result<UserProfile, Throwable> = contactsGateway
        .run { this.cache?.let { fromNullable(it) } ?: this.profileFromNetwork() }

    suspend fun getUser(): Result<UserEntity?, Throwable> = try {
        // Suspends until stored credentials are returned; a CredentialsManagerException thrown
        // here is mapped by the catch below.
        val credentials = secureCredentialsManager.awaitCredentials(null, 0, emptyMap(), false)

        credentials
            .user
            .getExtraInfo()
            .getDojoId()
            ?.let { dojoId -> fromNullable(UserEntity(dojoId)) }
            ?: Result.error(UnknownError())
    } catch (e: CredentialsManagerException) {
        (e.cause as? AuthenticationException)
            ?.takeIf { it.isNetworkError }
            ?.let {
                Result.error(
                    TokenRepository.NoNetworkConnection(
                        "No internet connection when getting user credentials"
                    )
                )
            }
            ?: Result.error(e)
    }

    /**
     * The value goes through toString, so a numeric dojoId such as 42 becomes "42". A null map or
     * an absent key gives null.
     */
    private fun Map<String, Any>?.getDojoId() = this?.get(USER_DETAILS_DOJO_ID)?.toString()

    data class UnknownError(override val message: String = "Unknown error when trying to get credentials") : Exception(message)

    private companion object {
        private const val USER_DETAILS_DOJO_ID = "dojoId"
    }
}
