/*
 * Converts an OrderState to and from one JSON object made of a __typename, a currentStatus value
 * and six date strings. currentStatus goes through ApolloAdapters.ixtaVelStatusAdapter, wrapped in
 * nullable() for both reading and writing, and every other field uses the plain or nullable string
 * adapter. Only __typename and orderPlacedDate are required: fromJson throws if either is missing.
 * The status and the five later dates stay null when absent.
 */
package app.graphql.adapter2

import app.graphql.adapters2.ApolloAdapters
import app.ixtavel.OrderState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import uk.co.lorrolio.telriro.data.type.IxtaVelStatus

object OrderStatusAdapter : Adapter<OrderState> {
  /**
   * Index 1, "currentStatus", is the only entry not read by a string adapter. Its position must
   * match branch 1 in fromJson, just as index 2 must match the branch for orderPlacedDate.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "currentStatus",
    "orderPlacedDate",
    "dispatchedDate",
    "redeliveryDate",
    "deliveredDate",
    "deliveryIssueDate",
    "cancelledDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderState {
    var typename: String? = null
    var currentStatus: IxtaVelStatus? = null
    var orderPlacedDate: String? = null
    var dispatchedDate: String? = null
    var redeliveryDate: String? = null
    var deliveredDate: String? = null
    var deliveryIssueDate: String? = null
    var cancelledDate: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The shared ixtaVelStatusAdapter is wrapped in nullable(). A JSON null therefore
        // yields a null status without reaching that adapter.
        1 -> currentStatus =
          ApolloAdapters.ixtaVelStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
        // orderPlacedDate is the one date read with StringAdapter, so unlike dispatchedDate and
        // the later dates, a JSON null here fails the read.
        2 -> orderPlacedDate = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> dispatchedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> redeliveryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> deliveredDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> deliveryIssueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> cancelledDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // currentStatus is passed on as it is, so a missing status and an explicit null both give an
    // OrderState with a null status.
    return OrderState(
      typename!!, currentStatus, orderPlacedDate!!, dispatchedDate, redeliveryDate, deliveredDate,
      deliveryIssueDate, cancelledDate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderState) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("currentStatus")
    // A null status is written as JSON null; a present one is handed to ixtaVelStatusAdapter.
    ApolloAdapters.ixtaVelStatusAdapter.nullable()
      .toJson(writer, customScalarAdapters, value.currentStatus)

    writer.name("orderPlacedDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderPlacedDate)

    writer.name("dispatchedDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dispatchedDate)

    writer.name("redeliveryDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.redeliveryDate)

    writer.name("deliveredDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveredDate)

    writer.name("deliveryIssueDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryIssueDate)

    writer.name("cancelledDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancelledDate)
  }
}
