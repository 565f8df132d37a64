package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Channels for contact preferences
 */
enum class ContactPreferenceChannel(val rawValue: String) {
  PushNotification("PushNotification"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * PushNotification is the single listed channel; every other string falls under UNKNOWN__.
     */
    val type: EnumType = EnumType(name = "ContactPreferenceChannel", values = listOf("PushNotification"))
  }
}
