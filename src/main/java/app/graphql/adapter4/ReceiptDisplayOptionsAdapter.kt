/*
 * Maps four receipt display switches between a JSON object and DisplayFlags. fromJson records each
 * Boolean by its index in RESPONSE_NAMES, and all four are required. toJson writes them back as
 * JSON booleans in list order.
 */
package app.graphql.adapter4

import app.graphql.DisplayFlags
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReceiptDisplayOptionsAdapter : Adapter<DisplayFlags> {
  val RESPONSE_NAMES = listOf("showFeesAndCharges", "showRefund", "showReversal",
      "showDigitalReceipt")

  /**
   * The variables start as null rather than false, so an absent field can be told apart from a
   * false one when DisplayFlags is constructed below.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayFlags {
    var showFeesAndCharges: Boolean? = null
    var showRefund: Boolean? = null
    var showReversal: Boolean? = null
    var showDigitalReceipt: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> showFeesAndCharges = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> showRefund = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> showReversal = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> showDigitalReceipt = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any flag was absent, its !! throws NullPointerException. No flag defaults to false.
    return DisplayFlags(showFeesAndCharges!!, showRefund!!, showReversal!!, showDigitalReceipt!!)
  }

  /**
   * The names are written in the same order as RESPONSE_NAMES, and all four appear every time.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayFlags) {
    writer.name("showFeesAndCharges")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showFeesAndCharges)
    writer.name("showRefund")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showRefund)
    writer.name("showReversal")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showReversal)
    writer.name("showDigitalReceipt")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showDigitalReceipt)
  }
}
