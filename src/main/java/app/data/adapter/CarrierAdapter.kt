/*
 * Converts a carrier record between JSON and a Carrier object: five scalar fields (strings plus a
 * double cost) and a list of collection modes, written back in the same key order. fromJson
 * matches keys by their position in RESPONSE_NAMES, so that list, the when branches and the key
 * strings in toJson must change together. The object braces themselves are left to the wrapping
 * caller, such as obj() in CarriersAdapter.
 */
package app.data.adapter

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.carriers.Carrier
import uk.co.lorrolio.telriro.data.type.CollectionMode
import app.graphql.adapters2.DorvoNexEnumAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CarrierAdapter : Adapter<Any> {

    /**
     * Order matters: selectName returns a position in this list, e.g. "returnCost" gives 4, which
     * the when below reads as a double.
     */
    val RESPONSE_NAMES = listOf(
                "id",
                "carrierName",
                "description",
                "logoUrl",
                "returnCost",
                "supportedCollectionModes"
            )

    override fun fromJson( reader: JsonReader,  customScalarAdapters: CustomScalarAdapters): Any {
        var id: String? = null
        var carrierName: String? = null
        var description: String? = null
        var logoUrl: String? = null
        var returnCost: Double? = null
        var supportedCollectionModes: List<*>? = null

        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = (StringAdapter).fromJson(reader, customScalarAdapters)
                1 -> carrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> returnCost = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // Each array element is decoded by the collection-mode enum adapter, and list()
                // walks the JSON array around them.
                5 -> supportedCollectionModes = DorvoNexEnumAdapters.collectionModeAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Carrier takes returnCost first, then the strings in key order. Any absent key makes its
        // !! throw, and the mode list is copied into a new ArrayList.
        return Carrier(
            returnCost!!,
            id!!,
            carrierName!!,
            description!!,
            logoUrl!!,
            ArrayList(supportedCollectionModes!!),
        )
    }

    override fun toJson( writer: JsonWriter,  customScalarAdapters: CustomScalarAdapters,  value: Any) {

        val carrier=value as Carrier

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, carrier.id)

        writer.name("carrierName")
        StringAdapter.toJson(writer, customScalarAdapters, carrier.carrierName)

        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, carrier.description)

        writer.name("logoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, carrier.logoUrl)

        writer.name("returnCost")
        DoubleAdapter.toJson(writer, customScalarAdapters, carrier.returnCost)

        writer.name("supportedCollectionModes")
        DorvoNexEnumAdapters.collectionModeAdapter.list().toJson(writer, customScalarAdapters, carrier.supportedCollectionModes as List<CollectionMode>)

    }
}
