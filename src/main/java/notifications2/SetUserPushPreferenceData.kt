/*
 * Carries the untyped setUserPushPreference result returned by SetNotificationCategoryMutation.
 */
package notifications2

import com.apollographql.apollo3.api.Mutation

public data class SetUserPushPreferenceData(
  public val setUserPushPreference: Any?,
) : Mutation.Data {
  public override fun toString(): String = "Data(setUserPushPreference=$setUserPushPreference)"
}
