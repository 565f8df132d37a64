package notifications2

import app.json.JsonWriter
import app.preferences.graphql.SetUserPushPreferenceAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

public data class SetNotificationCategoryMutation(
  public val marketId: String,
  public val preference: String,
  public val `value`: Boolean,
) : F_2 {
  /**
   * Writes all three variables the document declares non-null. value uses a different adapter from
   * the two strings because it is a Boolean.
   */
  public override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    writer.name("marketId")
    d_2.a.b(writer, customScalarAdapters, marketId)

    writer.name("preference")
    d_2.a.b(writer, customScalarAdapters, preference)

    writer.name("value")
    d_2.f.b(writer, customScalarAdapters, value)

  }

  public override fun c(): String = OPERATION_ID

  public override fun d(): String = OPERATION_DOCUMENT

  public override fun e(): String = OPERATION_NAME

  public override fun b(): H_2 = d_2.c(SetUserPushPreferenceAdapter, false)

  public companion object {
    // Identifies OPERATION_DOCUMENT, so keep the two in step whenever the mutation text changes.
    public const val OPERATION_ID: String = "cd4bdb7db39dc6cea5f9a4441000429e74be9320c2a46c91e5b105ced86a2da9"

    // There is no selection set, so setUserPushPreference is returned as a bare scalar.
    public val OPERATION_DOCUMENT: String =
        "mutation SetNotificationCategory(${'$'}marketId: String!, ${'$'}preference: String!, ${'$'}value: Boolean!) { setUserPushPreference(marketId: ${'$'}marketId, preference: ${'$'}preference, value: ${'$'}value) }"

    public const val OPERATION_NAME: String = "SetNotificationCategory"
  }
}
