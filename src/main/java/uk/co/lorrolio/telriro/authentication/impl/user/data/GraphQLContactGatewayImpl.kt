/*
 * Fetches the contact profile from the GraphQL API, always skipping Apollo's normalized cache,
 * maps the response to a ProfileEntity, and keeps the latest successful result in memory for
 * callers that read cache. On logout, clear raises a generation counter and drops the cached
 * profile. A fetch that started before that clear sees a different generation when it finishes, so
 * it does not store its stale profile. Apollo failures become ProfileModelError, and any other
 * failure passes through unchanged.
 */
package uk.co.lorrolio.telriro.authentication.impl.user.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.google.android.gms.measurement.internal.y_2
import app.graphql.ContactQuery2
import logout.LogoutHandler
import app.profile.model.ProfileEntity
import app.profile.model.ProfilePhoneEntity
import app.graphql.ContactWithTypename
import com.apollographql.apollo3.exception.ApolloException as ApiError
import kotlin.Throwable as ModelError
import app.constants.Result
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapFailure
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class GraphQLContactGatewayImpl(private val apolloClient: ApolloClient, private val analytics: y_2?) : LogoutHandler {

    /**
     * Callers such as UserInteractorImpl read this without the lock, but it is written only under
     * synchronized(this).
     */
    internal var cache: ProfileEntity? = null

    /**
     * Counts clears so that a finishing fetch can tell whether a logout happened while it was in
     * flight.
     */
    private var generation = 0

    override fun getLogoutPriority(): LogoutPriority {
        return LogoutPriority.Mid
    }

    override suspend fun clear() {
        synchronized(this) {
            generation++
            cache = null
        }
    }

    suspend fun profileFromNetwork(): Result<ProfileEntity, ModelError> {
        // Captured before the request suspends. For example, a fetch starts at 0, clear raises the
        // counter to 1, then the response arrives. Since 1 != 0, cache stays null.
        val startGeneration = synchronized(this) { generation }
        return apolloClient.query(ContactQuery2())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .safeExecute()
            .map { contactResponse ->
                val profile = contactResponse.contact.mapFromPayload()
                // Keeps the latest profile fetched from the network
                synchronized(this) {
                    if (generation == startGeneration) cache = profile
                }
                profile
            }
            .mapFailure { failure ->
                when (failure) {
                    is ApiError -> ProfileModelError
                    else -> failure
                }
            }
    }
}

/**
 * The error a failed profile fetch from the API is reported as.
 */
object ProfileModelError : Exception("The profile could not be loaded")

/**
 * The first phone number, if any, becomes the profile's phone number. A response without a
 * contact throws, which the caller's map turns into a failed result.
 */
private fun ContactWithTypename?.mapFromPayload(): ProfileEntity {
    val contact = requireNotNull(this) { "No contact in the response" }.contact
    val phone = contact.phoneNumbers?.firstOrNull()?.phoneNumber
    return ProfileEntity(
        contactId = contact.contactId,
        firstName = contact.firstName,
        surname = contact.lastName,
        email = contact.emailAddress,
        phoneNumber = phone?.let { ProfilePhoneEntity(it.internationalCallingCode, it.telephoneNumber) },
    )
}
