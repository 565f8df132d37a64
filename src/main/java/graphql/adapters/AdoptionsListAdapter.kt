/*
 * Reads and writes the wrapper object whose single adoptions field is an array of adoption
 * objects. Each element is parsed by AdoptionAdapter through obj(false).list(), and the results
 * are returned as GetAdoptionsTracking.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import adoption.Adoption
import adoption.GetAdoptionsTracking

object AdoptionsListAdapter : Adapter<GetAdoptionsTracking> {

    val RESPONSE_NAMES = listOf("adoptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAdoptionsTracking {
        var adoptions: List<Adoption>? = null

        // The loop runs until selectName gives a result other than 0, such as at the end of the
        // object; a repeated adoptions field replaces the earlier list.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> adoptions = AdoptionAdapter.obj(false).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // An absent adoptions field makes the !! throw, while an empty array yields an empty
        // ArrayList.
        return GetAdoptionsTracking(
            ArrayList(adoptions!!)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAdoptionsTracking
    ) {
        writer.name("adoptions")
        AdoptionAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.adoptions as List<Adoption>)
    }
}
