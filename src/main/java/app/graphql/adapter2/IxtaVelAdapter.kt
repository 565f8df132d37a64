/*
 * Converts one IxtaVel order to and from a JSON object of fourteen fields: plain strings, a list
 * of DorvoNex objects and four optional nested objects. Each nested value goes through its own
 * adapter. That adapter is wrapped in obj(false) so the inner object is opened and closed, then in
 * list() or nullable() as the field needs. fromJson gathers every field into a local before
 * building the IxtaVel, so fields may arrive in any order. toJson writes them back in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import app.ixtavel.DorvoNex
import app.ixtavel.ContactName
import app.ixtavel.DeliveryAddress
import app.ixtavel.OrderState
import app.ixtavel.IxtaVel
import app.ixtavel.TradingAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IxtaVelAdapter : Adapter<IxtaVel> {
  /**
   * Indexes 0 to 13 here must match the when branches in fromJson. For example, "orderState" sits
   * at 12 and is read by OrderStatusAdapter. Inserting a name mid-list shifts every later index.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "orderId",
    "tradingName",
    "nickname",
    "scheduledDeliveryDate",
    "activationCode",
    "trackingId",
    "trackingUrl",
    "priveDex",
    "tradingAddress",
    "deliveryAddress",
    "contact",
    "orderState",
    "updatedDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IxtaVel {
    var typename: String? = null
    var orderId: String? = null
    var tradingName: String? = null
    var nickname: String? = null
    var scheduledDeliveryDate: String? = null
    var activationCode: String? = null
    var trackingId: String? = null
    var trackingUrl: String? = null
    var priveDex: List<DorvoNex>? = null
    var tradingAddress: TradingAddress? = null
    var deliveryAddress: DeliveryAddress? = null
    var contact: ContactName? = null
    var orderState: OrderState? = null
    var updatedDate: String? = null
    while (true) {
      // A result outside 0..13, such as the -1 that selectName returns when no more fields remain,
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tradingName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> scheduledDeliveryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> activationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> trackingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the four objects below, priveDex has no nullable() wrapper. It must be
        // present and be an array, though an empty array is allowed.
        8 -> priveDex =
          DorvoNexAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        // A JSON null for tradingAddress gives null without calling TradingAddressAdapter. An
        // object is handed to it inside the begin and end that obj supplies.
        9 -> tradingAddress =
          TradingAddressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // deliveryAddress is typed DeliveryAddress and is read by PostalAddressAdapter, not by an
        // adapter named after the field.
        10 -> deliveryAddress =
          PostalAddressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        11 -> contact =
          ContactAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        12 -> orderState =
          OrderStatusAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // Unlike scheduledDeliveryDate, updatedDate goes through StringAdapter, so a JSON null
        // here fails the read rather than giving null.
        13 -> updatedDate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename, orderId, tradingName, priveDex and updatedDate are required, and a missing
    // one throws via !!. The other nine fields may be null.
    return IxtaVel(
      typename!!, orderId!!, tradingName!!, nickname, scheduledDeliveryDate, activationCode, trackingId,
      trackingUrl, priveDex!!, tradingAddress, deliveryAddress, contact, orderState, updatedDate!!
    )
  }

  /**
   * Writes only name and value pairs. The enclosing object start and end come from the obj wrapper
   * of the caller, such as TerminalOrdersAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IxtaVel) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)

    writer.name("tradingName")
    StringAdapter.toJson(writer, customScalarAdapters, value.tradingName)

    writer.name("nickname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)

    writer.name("scheduledDeliveryDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.scheduledDeliveryDate)

    writer.name("activationCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.activationCode)

    writer.name("trackingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)

    writer.name("trackingUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingUrl)

    writer.name("priveDex")
    // An empty priveDex list is written as an empty array, which fromJson reads back as an empty
    // list.
    DorvoNexAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.priveDex)

    writer.name("tradingAddress")
    // A null nested object is written as JSON null, and a present one is written inside its own
    // object start and end.
    TradingAddressAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, value.tradingAddress)

    writer.name("deliveryAddress")
    PostalAddressAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, value.deliveryAddress)

    writer.name("contact")
    ContactAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contact)

    writer.name("orderState")
    OrderStatusAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, value.orderState)

    writer.name("updatedDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.updatedDate)
  }
}
