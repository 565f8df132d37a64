package notifications2

import app.json.JsonWriter
import app.preferences.graphql.UserPushPreferencesAdapter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

public data class NotificationCategoriesQuery(
  public val marketId: String,
  public val customerId: String,
) : N_2 {
  /**
   * Both variables go through the same string adapter, although the document declares customerId
   * as ID!. The names written here must match $marketId and $customerId in OPERATION_DOCUMENT.
   */
  public override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    writer.name("marketId")
    d_2.a.b(writer, customScalarAdapters, marketId)

    writer.name("customerId")
    d_2.a.b(writer, customScalarAdapters, customerId)

  }

  public override fun c(): String = OPERATION_ID

  public override fun d(): String = OPERATION_DOCUMENT

  public override fun e(): String = OPERATION_NAME

  public override fun b(): H_2 = d_2.c(UserPushPreferencesAdapter, false)

  public companion object {
    // Identifies OPERATION_DOCUMENT, so keep the two in step whenever the query text changes.
    public const val OPERATION_ID: String = "7881d31e99003161f4ed0aa9f6eed157b2bca968ac8328c11905adae266f1b71"

    public val OPERATION_DOCUMENT: String =
        "query NotificationCategories(${'$'}marketId: String!, ${'$'}customerId: ID!) { getUserPushPreferences(marketId: ${'$'}marketId) { preferenceServiceAlerts preferenceTipsAndNews preferenceOffersAndPromotions preferenceFeedbackAndSurveys } contactPreferences(customerId: ${'$'}customerId) { type value enabledLocationIds } }"

    public const val OPERATION_NAME: String = "NotificationCategories"
  }
}
