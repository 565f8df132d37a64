/*
 * Converts DeviceFlags to and from JSON holding a single showCloseDevice boolean.
 */
package app.terminal

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [DeviceFlags] values.
 */
object ShowCloseDeviceDataAdapter : Adapter<Any> {
  val fieldNames: List<String> = listOf("showCloseDevice")

  /**
   * Reads from inside an already opened object. When selectName stops matching, an absent
   * showCloseDevice makes the !! throw instead of defaulting to false.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var showCloseDevice: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> showCloseDevice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return DeviceFlags(showCloseDevice!!)
      }
    }
  }

  /**
   * The cast fails for any value that is not DeviceFlags.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    value as DeviceFlags
    writer.name("showCloseDevice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showCloseDevice)
  }
}
