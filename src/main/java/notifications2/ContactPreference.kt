/*
 * Pairs a contact preference type with its on/off value and nullable enabled location ids.
 */
package notifications2

import uk.co.lorrolio.telriro.data.type.ContactPreferenceType

public data class ContactPreference(
  public val type: ContactPreferenceType,
  public val value: Boolean,
  public val enabledLocationIds: List<String>?,
)
