/*
 * Reads a response object with a "holidays" array into HolidaysData and writes it back. Each
 * element is a {"date": ...} object decoded by DateAdapter through obj(false) and list(), then
 * cast to List<Holiday>.
 */
package app.data.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.carriers.Holiday
import app.carriers.HolidaysData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object HolidaysAdapter : Adapter<HolidaysData> {

  val RESPONSE_NAMES = listOf("holidays")

  override fun fromJson( reader: JsonReader,  customScalarAdapters: CustomScalarAdapters): HolidaysData {
    var holidays: List<Holiday>? = null

    // Any selectName result other than 0 ends the loop; if "holidays" was never matched, the !!
    // below throws.
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> holidays = DateAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<Holiday>
        else -> break@loop
      }
    }

    return  HolidaysData(
      ArrayList(holidays!!)
    )
  }

  override fun toJson( writer: JsonWriter,  customScalarAdapters: CustomScalarAdapters,  value: HolidaysData) {
    val holidaysData = value as HolidaysData

    writer.name("holidays")
    DateAdapter.obj(false).list().toJson(writer, customScalarAdapters, holidaysData.holidays)
  }
}
