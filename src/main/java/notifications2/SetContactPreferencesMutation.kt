package notifications2

import app.graphql.adapters2.DorvoNexEnumAdapters
import app.json.JsonWriter
import app.preferences.graphql.SetContactPreferencesAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.L_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

public data class SetContactPreferencesMutation(
  public val customerId: String,
  public val preferences: L_2<List<ContactPreferenceInput?>?>,
) : F_2 {
  public override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    writer.name("customerId")
    d_2.a.b(writer, customScalarAdapters, customerId)

    writer.name("preferences")
    // The adapter nesting mirrors L_2<List<ContactPreferenceInput?>?> layer by layer, with
    // contactPreferenceInputAdapter innermost. Change the property type and this chain together.
    d_2.d(
      d_2.b(
        d_2.a(
          d_2.b(
            d_2.c(DorvoNexEnumAdapters.contactPreferenceInputAdapter, false)
          )
        )
      )
    ).d(writer, customScalarAdapters, preferences)
  }

  public override fun c(): String = OPERATION_ID

  public override fun d(): String = OPERATION_DOCUMENT

  public override fun e(): String = OPERATION_NAME

  public override fun b(): H_2 = d_2.c(SetContactPreferencesAdapter, false)

  public companion object {
    // Identifies OPERATION_DOCUMENT, so keep the two in step whenever the mutation text changes.
    public const val OPERATION_ID: String = "16c498fc30119e8b77d2ab7e4c468071c169122ed4c93721193b8387703fad6b"

    // transferPreference is fixed to false in the document rather than passed as a variable. Only
    // value is selected from the result.
    public val OPERATION_DOCUMENT: String =
        "mutation SetContactPreferences(${'$'}customerId: ID!, ${'$'}preferences: [ContactPreferenceInput]) { setContactPreferences(customerId: ${'$'}customerId, preferences: ${'$'}preferences, transferPreference: false) { value } }"

    public const val OPERATION_NAME: String = "SetContactPreferences"
  }
}
