/*
 * Maps the data object holding releasePreAuth to and from JSON, passing the nested object to
 * PreAuthReleasedAdapter inside an obj wrapper.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.obj
import app.funding.ReleasePreAuth
import app.funding.ReleasePreAuthData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ReleasePreAuthAdapter : Adapter<ReleasePreAuthData> {
    val selections = listOf(
        "releasePreAuth"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReleasePreAuthData {
        var releasePreAuth: ReleasePreAuth? = null
        while (true) {
            when (reader.selectName(selections)) {
                // With obj(true), the nested object is buffered in memory before
                // PreAuthReleasedAdapter reads it.
                0 -> releasePreAuth = PreAuthReleasedAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing releasePreAuth throws at the !!, since the field is not declared nullable.
        return ReleasePreAuthData(
            releasePreAuth = releasePreAuth!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReleasePreAuthData
    ) {
        writer.name("releasePreAuth")
        // Writing uses the same buffered wrapper, which adds the braces around the nested fields.
        PreAuthReleasedAdapter.obj(true).toJson(writer, customScalarAdapters, value.releasePreAuth)
    }
}
