/*
 * Reads and writes a customer's notification settings over GraphQL through the Apollo client.
 * Every call first resolves the selected customer from the customers repository, then sends a
 * query or mutation and wraps the outcome in a ConstantsHolder result. dispatchNotification is the
 * single entry for toggling a category. It routes by uid to either the contact-preference mutation
 * or the push-category mutation, and both results are reduced to Unit.
 */
package uk.co.lorrolio.telriro.notification.category.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.graphql.input.ContactPreferenceInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import kotlinx.coroutines.flow.first
import notifications2.NotificationCategoriesQuery
import notifications2.NotificationCategoryResponse
import notifications2.SetContactPreferencesMutation
import notifications2.SetNotificationCategoryMutation
import notifications2.SetUserPushPreferenceData
import notification.category.NotificationCategoryEntity
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.type.ContactPreferenceChannel
import uk.co.lorrolio.telriro.data.type.ContactPreferenceType

class NotificationCategoriesRepoImpl(
    private val apolloClient: ApolloClient,
    private val customersRepo: CustomersRepoImpl,
    private val eventLogger: z_2,
    private val analyticsHelper: y_2
) {
    /**
     * The customer's market and id scope the query, so the categories returned belong to whichever
     * customer is currently selected.
     */
    suspend fun getNotificationCategories(): ConstantsHolder<List<NotificationCategoryEntity>> {
        return customersRepo.getSelectedCustomerEntity()
            .mapSuccessResult { customerEntity ->
                apolloClient.query(
                    NotificationCategoriesQuery(
                        marketId = customerEntity.marketId,
                        customerId = customerEntity.id
                    )
                ).safeExecute()
            }.map { result ->
                result.toNotificationCategories()
            }
    }



    /**
     * Wraps the whole exchange in try/catch, so thrown exceptions come back as an ErrorResult
     * flagged for logging rather than propagating.
     */
    suspend fun submitContactPref(
        type: ContactPreferenceType,
        enable: Boolean,
        categoryUids: List<String>
    ): ConstantsHolder<Unit> {

        return try {
            // An empty customer id is sent when none is selected
            val customerEntity = customersRepo.getSelectedCustomerId()

            // Sends one preference on the push-notification channel. The location ids are always
            // wrapped as Present, so an empty list is still sent explicitly.
            val input = listOf(
                ContactPreferenceInput(
                    channel = ContactPreferenceChannel.PushNotification,
                    type = type,
                    value = enable,
                    enabledLocationIds = Optional.Present(categoryUids),
                )
            )

            // Only the first response emitted by the flow is read. Its data is null when the
            // server answers without a payload.
            val data: NotificationCategoryResponse? = apolloClient.mutation(
                SetContactPreferencesMutation(
                    customerId = customerEntity, preferences = Optional.Present(input)
                )
            ).toFlow().first().data

            // A response with no data becomes an error naming the preference type, for example
            // "Error Setting Transfer Notification Category".
            if (data != null) SuccessResult(data = Unit)
            else ErrorResult(
                error = IllegalStateException("Error Setting $type Notification Category"),
                shouldLogError = true
            )

        } catch (e: Exception) {
            ErrorResult(error = e, shouldLogError = true)
        }
    }

    suspend fun submitSetNotificationCategory(
        categoryUid: String,
        enabled: Boolean
    ): ConstantsHolder<SetUserPushPreferenceData?> {
        // Unlike submitContactPref, this path uses the market id and not the customer id. The
        // mutation's data is passed through as-is.
        return customersRepo.getSelectedCustomerEntity()
            .mapSuccessResult { customerEntity ->
                apolloClient.mutation(
                    SetNotificationCategoryMutation(
                        marketId = customerEntity.marketId,
                        preference = categoryUid,
                        value = enabled
                    )
                ).safeExecuteMutation()
            }.map { result ->
                result
            }
    }

    /**
     * Sets one category on or off: the contact preferences (Transfer, PaymentLinks) with the
     * locations they apply to, the other categories as the user's push preferences.
     */
    suspend fun dispatchNotification(
        uid: String,
        isEnabled: Boolean,
        locationsIds: List<String>
    ): ConstantsHolder<Unit> {
        // UNKNOWN__ is skipped so that a uid equal to its raw value still falls through to the
        // category mutation. For example, a uid matching no raw value yields null here.
        val contactType = ContactPreferenceType.entries.find {
            it != ContactPreferenceType.UNKNOWN__ && it.rawValue == uid
        }
        return if (contactType != null) {
            submitContactPref(contactType, isEnabled, locationsIds)
        } else {
            // The mutation's data is discarded, so both branches return ConstantsHolder<Unit>.
            submitSetNotificationCategory(uid, isEnabled).map { }
        }
    }
}
