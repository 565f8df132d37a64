package app.terminal

import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Reads and writes [DeviceFlags] values.
 */
object ShowCloseDeviceDataAdapter : a {
  /**
   * Only showCloseDevice is matched, so it is always index 0.
   */
  val fieldNames: List<String> = listOf("showCloseDevice")

  override fun a(reader: JsonReader, customScalarAdapters: o_2): Any {
    var showCloseDevice: Boolean? = null
    while (true) {
      // Any other result builds DeviceFlags; a missing showCloseDevice makes !! throw.
      when (reader.selectName(fieldNames)) {
        0 -> showCloseDevice = d_2.f.a(reader, customScalarAdapters) as Boolean
        else -> return DeviceFlags(showCloseDevice!!)
      }
    }
  }

  override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: Any) {
    value as DeviceFlags
    writer.name("showCloseDevice")
    d_2.f.b(writer, customScalarAdapters, value.showCloseDevice)
  }
}
