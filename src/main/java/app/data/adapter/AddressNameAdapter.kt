/*
 * Maps a JSON object holding "address" and "name" strings to a DropOffPoint and back; only the
 * fields are read and written here, so the enclosing object braces are left to the caller.
 */
package app.data.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.carriers.DropOffPoint
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AddressNameAdapter : Adapter<Any> {

      val RESPONSE_NAMES = listOf("address",  "name")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var address: String? = null
       var name: String? = null

        loop@ while (true) {
         when(reader.selectName(
           RESPONSE_NAMES)) {
           0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
           1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

           else -> break@loop
         }
        }

        // Both fields are required: a missing key leaves its variable null and the !! throws
        // NullPointerException.
        return  DropOffPoint(
         address = address!!,
         name = name!!,
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any value that is not a DropOffPoint fails here with ClassCastException.
        val dropOffPoint = value as DropOffPoint

        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, dropOffPoint.address)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, dropOffPoint.name)

      }
     }
