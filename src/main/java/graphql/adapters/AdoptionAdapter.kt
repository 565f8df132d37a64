/*
 * Converts one adoption object between JSON and the Adoption model. It reads adoptionId and status
 * as strings and hands each entry of the locations array to TradingLocationAdapter. fromJson
 * expects the reader to be already inside the object, so callers wrap this adapter with obj(), as
 * AdoptionsListAdapter does.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import adoption.Adoption
import adoption.Location

object AdoptionAdapter : Adapter<Adoption> {

    /**
     * Each name's position is the index selectName returns, so the order here must match the when
     * branches below.
     */
    val RESPONSE_NAMES = listOf("adoptionId", "status", "locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Adoption {
        var adoptionId: String? = null
        var status: String? = null
        var locations: List<Location>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> adoptionId = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> status = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                2 -> locations = TradingLocationAdapter.obj(false).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // A missing field leaves its variable null and the !! throws; a repeated field keeps the
        // last value read.
        return Adoption(
            adoptionId!!,
            status!!,
            ArrayList(locations!!)
        )
    }

    /**
     * Writes only the three name and value pairs; the surrounding braces come from the obj()
     * wrapper that the caller applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Adoption) {
        writer.name("adoptionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.adoptionId)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("locations")
        TradingLocationAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.locations as List<Location>)
    }
}
