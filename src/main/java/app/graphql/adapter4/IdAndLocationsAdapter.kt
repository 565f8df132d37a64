/*
 * Converts an object with a required id and an optional list of location strings to and from
 * MarketplaceProduct. Both directions assume the caller handles the object's braces.
 */
package app.graphql.adapter4

import app.graphql.MarketplaceProduct
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object IdAndLocationsAdapter : Adapter<MarketplaceProduct> {
    val FIELD_NAMES = listOf("id", "locations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketplaceProduct {
        var locations: kotlin.collections.List<kotlin.String>? = null
        var id: kotlin.String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() around list() lets the whole array be null. Each element still goes
                // through the non-null StringAdapter, though, so a null entry inside the array
                // cannot be read.
                1 -> locations = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id must be present or the !! throws. locations stays null when the field is absent,
        // which is different from an empty list.
        return MarketplaceProduct(id!!, locations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketplaceProduct) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("locations")
        // Each element is cast to String before writing, so an element of any other type throws
        // ClassCastException here.
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.locations?.map { it as String })
    }
}
