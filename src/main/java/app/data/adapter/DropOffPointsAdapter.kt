/*
 * Handles the response object whose "dropOffPoints" array holds address/name entries, producing
 * DropOffPointsData. Elements are decoded by AddressNameAdapter, with obj(false) supplying each
 * element's object boundaries and list() the array's. The untyped results are then cast to
 * List<DropOffPoint>.
 */
package app.data.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.carriers.DropOffPoint
import app.carriers.DropOffPointsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DropOffPointsAdapter : Adapter<DropOffPointsData> {

      val RESPONSE_NAMES = listOf("dropOffPoints")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DropOffPointsData {
          var dropOffPoints: List<DropOffPoint>? = null

          loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
             // The cast matches because AddressNameAdapter's fromJson builds DropOffPoint
             // instances.
             0 -> dropOffPoints = AddressNameAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<DropOffPoint>
              else -> break@loop
            }
          }

          // The list is copied into an ArrayList, and a missing key throws at !!.
          return DropOffPointsData(
            ArrayList(dropOffPoints!!)
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DropOffPointsData) {
        val dropOffPointsData = value as DropOffPointsData

        writer.name("dropOffPoints")
        AddressNameAdapter.obj(false).list().toJson(writer, customScalarAdapters, dropOffPointsData.dropOffPoints)
      }
   }
