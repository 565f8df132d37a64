/*
 * Maps the top-level data object of the collect pre-auth mutation, whose only field is
 * collectPreAuth, to CollectPreAuthData and back. The nested object goes to
 * CollectPreAuthDataAdapter through obj(true), which begins and ends that JSON object and buffers
 * it so the nested adapter can rewind.
 */
package app.graphql.adapter3

import app.funding.CollectPreAuth
import app.funding.CollectPreAuthData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

internal object CollectPreAuthMutationAdapter : Adapter<CollectPreAuthData> {
    private val RESPONSE_NAMES = listOf("collectPreAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectPreAuthData {
        var _collectPreAuth: CollectPreAuth? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _collectPreAuth = CollectPreAuthDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without collectPreAuth throws NullPointerException at the !!.
        return CollectPreAuthData(
            collectPreAuth = _collectPreAuth!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectPreAuthData) {
        writer.name("collectPreAuth")
        CollectPreAuthDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.collectPreAuth)
    }
}
