/*
 * Holds one contact preference switch; enabledLocationIds is typed as Optional.Present, so it is
 * always supplied, though its entries may be null.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.ContactPreferenceChannel
import uk.co.lorrolio.telriro.data.type.ContactPreferenceType

@Suppress("ConstructorParameterNaming")
data class ContactPreferenceInput(
    val channel: ContactPreferenceChannel,
    val type: ContactPreferenceType,
    val value: Boolean,
    val enabledLocationIds: Optional.Present<List<String?>>
)
