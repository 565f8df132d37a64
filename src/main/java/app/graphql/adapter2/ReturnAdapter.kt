/*
 * Reads and writes a return record (SolviTia) as a JSON object with fifteen fields. Nested objects
 * go to other adapters in this package, and the two enum fields are converted by their raw string
 * values. fromJson collects each field into a local variable as selectName identifies it, then
 * builds the SolviTia once the loop stops. toJson writes the same fields in RESPONSE_NAMES order.
 * TerminalReturnsAdapter wraps it with obj(false).list() to handle each element of the
 * terminalReturns array.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ixtavel.Address
import app.ixtavel.Carrier
import app.ixtavel.Contact
import app.ixtavel.SolviTia
import app.ixtavel.TradingAddressText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.ixtavel.DorvoNexSummary as Model
import uk.co.lorrolio.telriro.data.type.CollectionMode
import uk.co.lorrolio.telriro.data.type.ReturnStatus

object ReturnAdapter: Adapter<SolviTia> {
    /**
     * Position in this list is the branch number in fromJson; for example, a "returnDate" key
     * gives index 5 and is read as a plain string into returnDate.
     */
    val RESPONSE_NAMES = listOf(
            "id",
            "tradingAddress",
            "tradingName",
            "tradingNickname",
            "requestCreatedAt",
            "returnDate",
            "priveDex",
            "carrier",
            "returnStatus",
            "returnMode",
            "address",
            "contact",
            "returnReason",
            "locationId",
            "groupCorrelationId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SolviTia {
        var id: String? = null
        var tradingAddress: TradingAddressText? = null
        var tradingName: String? = null
        var tradingNickname: String? = null
        var requestCreatedAt: String? = null
        var returnDate: String? = null
        var priveDex: List<Model>? = null
        var carrier: Carrier? = null
        var returnStatus: ReturnStatus? = null
        var returnMode: CollectionMode? = null
        var address: Address? = null
        var contact: Contact? = null
        var returnReason: String? = null
        var locationId: String? = null
        var groupCorrelationId: String? = null

        // Keys may come in any order and a repeated key overwrites the earlier value; the loop
        // ends when selectName returns an index outside 0 to 14.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            // nullable() lets a JSON null pass through as a null tradingAddress without calling
            // TradingAddressAdapter2.
            1 -> tradingAddress = TradingAddressAdapter2.obj(false).nullable()
                                          .fromJson(reader, customScalarAdapters)
            2 -> tradingName = StringAdapter.fromJson(reader, customScalarAdapters)
            // Unlike tradingName above, tradingNickname accepts JSON null.
            3 -> tradingNickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> requestCreatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> returnDate = StringAdapter.fromJson(reader, customScalarAdapters)
            // Each element of the priveDex array is decoded by ModelAdapter inside its own object
            // wrapper.
            6 -> priveDex = ModelAdapter.obj(false).list()
                                                     .fromJson(reader, customScalarAdapters)
            7 -> carrier = CarrierAdapter.obj(false)
                                          .fromJson(reader, customScalarAdapters)
            8 -> {
              // Matching compares the whole raw string with each constant's rawValue, so only an
              // exact, case-sensitive match selects a constant.
              val rawValue = reader.nextString()!!
              // Unrecognised raw values fall back to UNKNOWN__
              returnStatus = ReturnStatus.values().firstOrNull { it.rawValue == rawValue }
                  ?: ReturnStatus.UNKNOWN__
            }
            9 -> {
              // This uses the same exact-match lookup as returnStatus, against the CollectionMode
              // constants.
              val rawValue = reader.nextString()!!
              // Unrecognised raw values fall back to UNKNOWN__
              returnMode = CollectionMode.values().firstOrNull { it.rawValue == rawValue }
                  ?: CollectionMode.UNKNOWN__
            }
            10 -> address = FormattedAddressAdapter.obj(false)
                                           .fromJson(reader, customScalarAdapters)
            11 -> contact = ContactAdapter2.obj(false)
                                         .fromJson(reader, customScalarAdapters)
            12 -> returnReason = StringAdapter.fromJson(reader, customScalarAdapters)
            13 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
            14 -> groupCorrelationId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> {
              break
            }
          }
        }
        // Only tradingAddress and tradingNickname may be null; if any other field was absent, its
        // !! throws NullPointerException and no SolviTia is returned.
        return SolviTia(
            id = id!!,
            tradingAddress = tradingAddress,
            tradingName = tradingName!!,
            tradingNickname = tradingNickname,
            requestCreatedAt = requestCreatedAt!!,
            returnDate = returnDate!!,
            priveDex = priveDex!!,
            carrier = carrier!!,
            returnStatus = returnStatus!!,
            returnMode = returnMode!!,
            address = address!!,
            contact = contact!!,
            returnReason = returnReason!!,
            locationId = locationId!!,
            groupCorrelationId = groupCorrelationId!!
        )
    }

  /**
   * Fields are emitted in RESPONSE_NAMES order; the enclosing braces come from the obj(false)
   * wrapper that callers use, not from this method.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SolviTia) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("tradingAddress")
    // nullable() writes a JSON null when tradingAddress is null and otherwise delegates to the
    // wrapped object adapter.
    TradingAddressAdapter2.obj(false).nullable()
                          .toJson(writer, customScalarAdapters, value.tradingAddress)
    writer.name("tradingName")
    StringAdapter.toJson(writer, customScalarAdapters, value.tradingName)
    writer.name("tradingNickname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tradingNickname)
    writer.name("requestCreatedAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestCreatedAt)
    writer.name("returnDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.returnDate)
    writer.name("priveDex")
    ModelAdapter.obj(false).list()
                             .toJson(writer, customScalarAdapters, value.priveDex)
    writer.name("carrier")
    CarrierAdapter.obj(false)
                          .toJson(writer, customScalarAdapters, value.carrier)
    writer.name("returnStatus")
    // Enums are written as their rawValue strings, the same form fromJson matches against when
    // reading.
    writer.value(value.returnStatus.rawValue)
    writer.name("returnMode")
    writer.value(value.returnMode.rawValue)
    writer.name("address")
    FormattedAddressAdapter.obj(false)
                           .toJson(writer, customScalarAdapters, value.address)
    writer.name("contact")
    ContactAdapter2.obj(false)
                         .toJson(writer, customScalarAdapters, value.contact)
    writer.name("returnReason")
    StringAdapter.toJson(writer, customScalarAdapters, value.returnReason)
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    writer.name("groupCorrelationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupCorrelationId)
  }
}
