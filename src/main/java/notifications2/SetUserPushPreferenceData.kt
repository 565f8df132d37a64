package notifications2

import com.apollographql.apollo3.api.E_2

/**
 * The mutation selects no subfields, so the result is held untyped as Any?.
 */
public data class SetUserPushPreferenceData(
  public val setUserPushPreference: Any?,
) : E_2 {
  public override fun toString(): String = "Data(setUserPushPreference=$setUserPushPreference)"
}
