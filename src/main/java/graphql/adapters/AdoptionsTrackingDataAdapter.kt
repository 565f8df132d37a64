/*
 * Handles the outermost getAdoptionsTracking field by nesting AdoptionsListAdapter inside it. Data
 * flows from getAdoptionsTracking to adoptions, then to each adoption's locations and products,
 * and the parsed wrapper becomes AdoptionTrackingData.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import adoption.AdoptionTrackingData
import adoption.GetAdoptionsTracking

internal object AdoptionsTrackingDataAdapter : Adapter<AdoptionTrackingData> {

    val RESPONSE_NAMES = listOf("getAdoptionsTracking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdoptionTrackingData {
        var getAdoptionsTracking: GetAdoptionsTracking? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) makes the nested adapter consume the braces of the
                // getAdoptionsTracking object around the fields it reads.
                0 -> getAdoptionsTracking = AdoptionsListAdapter.obj(false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // Fails through !! when the response lacks getAdoptionsTracking.
        return AdoptionTrackingData(
            adoptionsTracking = getAdoptionsTracking!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdoptionTrackingData
    ) {
        writer.name("getAdoptionsTracking")
        AdoptionsListAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.adoptionsTracking)
    }
}
