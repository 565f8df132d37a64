package app.graphql

import app.graphql.adapter4.TransactionAdapter5
import app.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2

/**
 * A data class, so two queries with the same ids compare equal.
 */
data class CardHolderDetailsQuery(
    val transactionId: String,
    val locationId: String
) : N_2<CardHolderDetailsData> {

  /**
   * Names written here must match $transactionId and $locationId in OPERATION_DOCUMENT, or the
   * server sees unset variables.
   */
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    // Each name is written just before its value.
    writer.name("transactionId")
    d_2.a.b(writer, customScalarAdapters, this.transactionId)

    writer.name("locationId")
    d_2.a.b(writer, customScalarAdapters, locationId)

  }

  override fun b(): H_2<CardHolderDetailsData>    = d_2.c(TransactionAdapter5, false)

  override fun c(): String      = OPERATION_ID

  override fun d(): String      = OPERATION_DOCUMENT

  override fun e(): String      = OPERATION_NAME

  companion object {

    val OPERATION_ID =
        "6f5fd377d62de1968fd37f2679b59051f0d9773b00574f366c30b5681948e1ec"

    val OPERATION_DOCUMENT =
        "query CardHolderDetails(\$transactionId: ID!, \$locationId: ID!) { transaction(transactionId: \$transactionId, locationId: \$locationId) { cardholderDetails { name phoneNumber emailAddress } billingAddress { formattedAddress } shippingAddress { name deliveryNotes address { formattedAddress } } } }"

    val OPERATION_NAME =
        "CardHolderDetails"

  }

}
