/*
 * Converts the top-level carriers response, an object with one "carriers" array, into CarriersData
 * and back. Each array element goes through CarrierAdapter wrapped by obj(false), which opens and
 * closes the element's JSON object, and by list(), which walks the array.
 */
package app.data.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.carriers.Carrier
import app.carriers.CarriersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CarriersAdapter : Adapter<CarriersData> {

      val RESPONSE_NAMES = listOf("carriers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarriersData {
          var carriers: List<Carrier>? = null

          loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> carriers = CarrierAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<Carrier>
              else -> break@loop
            }
          }

          // A response without "carriers" throws at !!, while an empty array gives empty
          // CarriersData.
          return CarriersData(
            ArrayList(carriers!!)
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarriersData) {
        val carriersData = value as CarriersData

        writer.name("carriers")
        CarrierAdapter.obj(false).list().toJson(writer, customScalarAdapters, carriersData.carriers)
      }
     }
