package notifications2

import com.apollographql.apollo3.api.Mutation

/**
 * Data of the SetContactPreferences mutation: the preferences as stored.
 */
data class NotificationCategoryResponse(
    val setContactPreferences: List<PreferenceValue>,
) : Mutation.Data
