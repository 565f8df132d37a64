/*
 * Converts the object that wraps the dorvoNexLocationProducts array. Every element is delegated to
 * ModelDetailsAdapter, through an unbuffered object adapter, in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import telriro.locations.DorvoNexLocationProduct
import telriro.locations.DorvoNexLocationProducts

internal object DorvoNexLocationProductsAdapter : Adapter<DorvoNexLocationProducts> {

    val FIELD_NAMES = listOf("dorvoNexLocationProducts")


    /**
     * Unknown names are passed over and only the one listed field is captured. A second occurrence
     * of that field replaces the first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexLocationProducts {
        var dorvoNexLocationProducts: List<DorvoNexLocationProduct>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // obj(false) reads each element straight from the stream, and that is enough
                    // because ModelDetailsAdapter never rewinds.
                    dorvoNexLocationProducts = ModelDetailsAdapter.obj(false).list()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Throws if "dorvoNexLocationProducts" never appeared. An empty list is
                    // accepted.
                    return DorvoNexLocationProducts(
                        dorvoNexLocationProducts = dorvoNexLocationProducts!!
                    )
                }
            }
        }
    }

    /**
     * Writes the field name and the array only; the surrounding braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexLocationProducts) {
        writer.name("dorvoNexLocationProducts")
        ModelDetailsAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.dorvoNexLocationProducts)
    }
}
