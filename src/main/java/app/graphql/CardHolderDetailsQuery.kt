/*
 * Builds the CardHolderDetails GraphQL query for one transaction at one location. The two ids are
 * written out as variables, and the fixed document text asks for the cardholder contact, billing
 * address and shipping address. The adapter parses the response into CardHolderDetailsData.
 * Because this is a data class, two queries with the same ids compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.TransactionAdapter5
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

data class CardHolderDetailsQuery(
    val transactionId: String,
    val locationId: String
) : Query<CardHolderDetailsData> {

  /**
   * Each name written here must match a $ variable in OPERATION_DOCUMENT, where both are declared
   * as required IDs and sent as JSON strings.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, this.transactionId)

    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, locationId)

  }

  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<CardHolderDetailsData>    = TransactionAdapter5.obj(false)

  override fun id(): String      = OPERATION_ID

  override fun document(): String      = OPERATION_DOCUMENT

  /**
   * Must return the same text as the operation name that follows query in OPERATION_DOCUMENT.
   */
  override fun name(): String      = OPERATION_NAME

  companion object {

    val OPERATION_ID =
        "6f5fd377d62de1968fd37f2679b59051f0d9773b00574f366c30b5681948e1ec"

    val OPERATION_DOCUMENT =
        "query CardHolderDetails(\$transactionId: ID!, \$locationId: ID!) { transaction(transactionId: \$transactionId, locationId: \$locationId) { cardholderDetails { name phoneNumber emailAddress } billingAddress { formattedAddress } shippingAddress { name deliveryNotes address { formattedAddress } } } }"

    val OPERATION_NAME =
        "CardHolderDetails"

  }

}
