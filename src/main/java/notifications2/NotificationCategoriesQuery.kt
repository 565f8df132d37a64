/*
 * Defines a GraphQL query that fetches a market's push preference flags and a customer's contact
 * preferences in one request. serializeVariables writes marketId and customerId as JSON strings.
 * id, document and name return the companion constants, and the response is parsed by
 * UserPushPreferencesAdapter into UserPushPreferencesData.
 */
package notifications2

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.preferences.graphql.UserPushPreferencesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

public data class NotificationCategoriesQuery(
  public val marketId: String,
  public val customerId: String,
) : Query<UserPushPreferencesData> {
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("marketId")
    StringAdapter.toJson(writer, customScalarAdapters, marketId)

    // customerId is declared ID! in the document but is written with StringAdapter, so it goes out
    // as a JSON string.
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)

  }

  public override fun rootField() = dataField("Query")

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<UserPushPreferencesData> = UserPushPreferencesAdapter.obj(false)

  public companion object {
    public const val OPERATION_ID: String = "7881d31e99003161f4ed0aa9f6eed157b2bca968ac8328c11905adae266f1b71"

    public val OPERATION_DOCUMENT: String =
        "query NotificationCategories(${'$'}marketId: String!, ${'$'}customerId: ID!) { getUserPushPreferences(marketId: ${'$'}marketId) { preferenceServiceAlerts preferenceTipsAndNews preferenceOffersAndPromotions preferenceFeedbackAndSurveys } contactPreferences(customerId: ${'$'}customerId) { type value enabledLocationIds } }"

    public const val OPERATION_NAME: String = "NotificationCategories"
  }
}
