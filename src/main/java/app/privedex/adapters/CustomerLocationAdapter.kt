package app.privedex.adapters

import app.json.JsonReader
import app.json.JsonWriter
import privedex.DorvoNexDetailsWrapper
import privedex.CustomerLocation
import privedex.TradingAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Only locationId is required. nickname, tradingAddress and priveDex stay null when they are
 * null or absent in the JSON.
 */
object CustomerLocationAdapter : Adapter<CustomerLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerLocation {
    var _locationId: String? = null
    var _nickname: String? = null
    var _tradingAddress: TradingAddress? = null
    var _priveDex: List<DorvoNexDetailsWrapper?>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _locationId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _nickname = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // buffered is true because TradingAddressAdapter rewinds to read its address fragment.
        2 -> _tradingAddress = Adapters.nullable(Adapters.obj(TradingAddressAdapter, true)).fromJson(reader,
            customScalarAdapters)
        // The list may be null, but its entries may not be, unlike the search result list. Entries
        // are buffered for DorvoNexNodeAdapter's rewind.
        3 -> _priveDex = Adapters.nullable(Adapters.list(Adapters.obj(DorvoNexNodeAdapter, true))).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing locationId throws on `!!`.
    return CustomerLocation(
      locationId = _locationId!!,
      nickname = _nickname,
      tradingAddress = _tradingAddress,
      priveDex = _priveDex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerLocation) {
    writer.name("locationId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

    writer.name("nickname")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)

    writer.name("tradingAddress")
    Adapters.nullable(Adapters.obj(TradingAddressAdapter, true)).toJson(writer, customScalarAdapters, value.tradingAddress)

    writer.name("priveDex")
    Adapters.nullable(Adapters.list(Adapters.obj(DorvoNexNodeAdapter,
        true))).toJson(writer, customScalarAdapters, value.priveDex)
  }

  /**
   * The indices here drive the branches in fromJson. Reordering the names would assign values to
   * the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("locationId", "nickname", "tradingAddress", "priveDex")
}
