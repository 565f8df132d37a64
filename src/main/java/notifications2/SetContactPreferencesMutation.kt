/*
 * Defines the SetContactPreferences GraphQL mutation, which sends a customer's contact preferences
 * to setContactPreferences and reads the reply through SetContactPreferencesAdapter into
 * NotificationCategoryResponse. serializeVariables writes customerId as a string and then the
 * preferences list through a nested adapter chain. id, document and name return the companion
 * constants.
 */
package notifications2

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.ContactPreferenceInput
import com.apollographql.apollo3.api.json.JsonWriter
import app.preferences.graphql.SetContactPreferencesAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters

public data class SetContactPreferencesMutation(
  public val customerId: String,
  public val preferences: Optional.Present<List<ContactPreferenceInput?>?>,
) : Mutation<NotificationCategoryResponse> {
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)

    // preferences is typed Optional.Present, so this variable is always written. The list itself
    // and each entry may still be JSON null, matching the nullable [ContactPreferenceInput]
    // declared in the document.
    writer.name("preferences")
    // The adapter nesting mirrors Optional.Present<List<ContactPreferenceInput?>?> layer by layer, with
    // contactPreferenceInputAdapter innermost. Change the property type and this chain together.
    DorvoNexEnumAdapters.contactPreferenceInputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, preferences)
  }

  public override fun rootField() = dataField("Mutation")

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<NotificationCategoryResponse> = SetContactPreferencesAdapter.obj(false)

  public companion object {
    public const val OPERATION_ID: String = "16c498fc30119e8b77d2ab7e4c468071c169122ed4c93721193b8387703fad6b"

    // transferPreference is fixed to false inside the document, so callers have no variable to set
    // it.
    public val OPERATION_DOCUMENT: String =
        "mutation SetContactPreferences(${'$'}customerId: ID!, ${'$'}preferences: [ContactPreferenceInput]) { setContactPreferences(customerId: ${'$'}customerId, preferences: ${'$'}preferences, transferPreference: false) { value } }"

    public const val OPERATION_NAME: String = "SetContactPreferences"
  }
}
