/*
 * Converts one customer location between GraphQL JSON and CustomerLocation, in both directions.
 * fromJson walks the object's keys once and passes each known field to a nested adapter. Plain
 * strings go to the string adapters, the trading address to TradingAddressAdapter, and each
 * priveDex entry to DorvoNexNodeAdapter. Both nested object readers rewind, so each is wrapped in
 * obj(true) and reads from a buffered copy of its own object. toJson writes the same four keys in
 * a fixed order and relies on the caller's obj() wrapper for the enclosing braces.
 */
package app.privedex.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.DorvoNexDetailsWrapper
import privedex.CustomerLocation
import privedex.TradingAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Only locationId is required. nickname, tradingAddress and priveDex stay null when they are
 * null or absent in the JSON.
 */
object CustomerLocationAdapter : Adapter<CustomerLocation> {
  /**
   * Fields may arrive in any order, and each is stored in its local var. A selectName result
   * outside 0..3 ends the loop, and the object is then built from whatever was collected.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerLocation {
    var _locationId: String? = null
    var _nickname: String? = null
    var _tradingAddress: TradingAddress? = null
    var _priveDex: List<DorvoNexDetailsWrapper?>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the address object because TradingAddressAdapter rewinds and reads
        // that object a second time.
        2 -> _tradingAddress = TradingAddressAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        // The list may be null, but its entries may not be, unlike the search result list. Entries
        // are buffered for DorvoNexNodeAdapter's rewind.
        3 -> _priveDex = DorvoNexNodeAdapter.obj(true).list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! turns an absent locationId into a NullPointerException here, rather than an object
    // with a null id.
    return CustomerLocation(
      locationId = _locationId!!,
      nickname = _nickname,
      tradingAddress = _tradingAddress,
      priveDex = _priveDex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerLocation) {
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

    writer.name("nickname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)

    writer.name("tradingAddress")
    TradingAddressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tradingAddress)

    writer.name("priveDex")
    DorvoNexNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.priveDex)
  }

  val RESPONSE_NAMES: List<String> = listOf("locationId", "nickname", "tradingAddress", "priveDex")
}
