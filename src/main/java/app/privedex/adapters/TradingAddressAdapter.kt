/*
 * Converts a TradingAddress between JSON and its model. fromJson reads __typename, rewinds to the
 * start of the same object, and passes it to ContactAddressFullDetailsAdapter.read for the address
 * fragment. The rewind means the reader must be buffered, which is why CustomerLocationAdapter
 * wraps this adapter in obj(true). toJson writes __typename, then lets
 * ContactAddressFullDetailsAdapter.write add its fields to the same object.
 */
package app.privedex.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.account.ContactAddressFullDetailsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.TradingAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TradingAddressAdapter : Adapter<TradingAddress> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAddress {
    var _typename: String? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val _addressFullDetails = ContactAddressFullDetailsAdapter.read(reader, customScalarAdapters)

    // A missing __typename key throws NullPointerException from !!.
    return TradingAddress(
      __typename = _typename!!,
    contactAddressFullDetails = _addressFullDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ContactAddressFullDetailsAdapter.write(writer, customScalarAdapters, value.contactAddressFullDetails)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
