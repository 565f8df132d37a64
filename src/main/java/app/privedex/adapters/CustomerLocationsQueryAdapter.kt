/*
 * Reads and writes the customerLocations response, a required, non-null list. Each element is
 * handed to CustomerLocationAdapter through obj(false), so nothing is buffered at this level.
 */
package app.privedex.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.CustomerLocation
import privedex.CustomerLocationsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerLocationsQueryAdapter : Adapter<CustomerLocationsData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerLocationsData {
    var _customerLocations: List<CustomerLocation>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(false) is enough here because CustomerLocationAdapter reads straight through. Its
        // nested adapters that rewind buffer their own objects.
        0 -> _customerLocations = CustomerLocationAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If customerLocations never appeared, !! throws here. An empty JSON array still gives an
    // empty list.
    return CustomerLocationsData(
      customerLocations = _customerLocations!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerLocationsData) {
    writer.name("customerLocations")
    CustomerLocationAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.customerLocations)
  }

  val RESPONSE_NAMES: List<String> = listOf("customerLocations")
}
