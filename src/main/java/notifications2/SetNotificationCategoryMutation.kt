/*
 * Defines the SetNotificationCategory GraphQL mutation, which sets one named push preference to a
 * boolean for a market. serializeVariables writes marketId, preference and value in the order the
 * document declares them. id, document and name return the companion constants. The reply is read
 * by SetUserPushPreferenceAdapter into SetUserPushPreferenceData, whose single field is typed
 * Any?.
 */
package notifications2

import app.graphql.dataField
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.preferences.graphql.SetUserPushPreferenceAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public data class SetNotificationCategoryMutation(
  public val marketId: String,
  public val preference: String,
  public val `value`: Boolean,
) : Mutation<SetUserPushPreferenceData> {
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("marketId")
    StringAdapter.toJson(writer, customScalarAdapters, marketId)

    writer.name("preference")
    // preference is a free-form String!. Nothing here limits it to the preference names that
    // NotificationCategoriesQuery selects, such as preferenceServiceAlerts.
    StringAdapter.toJson(writer, customScalarAdapters, preference)

    writer.name("value")
    BooleanAdapter.toJson(writer, customScalarAdapters, value)

  }

  public override fun rootField() = dataField("Mutation")

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<SetUserPushPreferenceData> = SetUserPushPreferenceAdapter.obj(false)

  public companion object {
    public const val OPERATION_ID: String = "cd4bdb7db39dc6cea5f9a4441000429e74be9320c2a46c91e5b105ced86a2da9"

    public val OPERATION_DOCUMENT: String =
        "mutation SetNotificationCategory(${'$'}marketId: String!, ${'$'}preference: String!, ${'$'}value: Boolean!) { setUserPushPreference(marketId: ${'$'}marketId, preference: ${'$'}preference, value: ${'$'}value) }"

    public const val OPERATION_NAME: String = "SetNotificationCategory"
  }
}
