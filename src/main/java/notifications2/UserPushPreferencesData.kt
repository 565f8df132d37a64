/*
 * Holds the NotificationCategories result: nullable push preferences plus a non-null contact
 * preference list, printed under the query's field names.
 */
package notifications2

import com.apollographql.apollo3.api.Query

public data class UserPushPreferencesData(
  public val userPushPreferences: UserPushPreferences?,
  public val contactPreferences: ArrayList<ContactPreference>,
) : Query.Data {
  public override fun toString(): String =
      "Data(getUserPushPreferences=$userPushPreferences, contactPreferences=$contactPreferences)"
}
