/*
 * Decodes a createIxtaVel result in two passes. First it scans for __typename. Then, for each
 * inline fragment whose type condition matches that name, it rewinds the reader and parses the
 * same object again with that fragment's companion read. Encoding writes __typename and then the
 * fields of each non-null fragment value, so a null fragment adds nothing. Rewinding relies on the
 * buffering that the obj(true) wrapper in CreateIxtaVelDataAdapter provides.
 */
package app.terminal.order

import app.data.ixtavel.CreateIxtaVel
import app.data.ixtavel.OnFailedCreateIxtaVel
import app.data.ixtavel.OnIxtaVelCreated
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * Decodes the createIxtaVel result: __typename first, then each matching inline fragment.
 */
object IxtaVelResultAdapter : Adapter<CreateIxtaVel> {

    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIxtaVel {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename fails here with IllegalStateException before any fragment is read,
        // because both type checks depend on it.
        checkNotNull(__typename) { "__typename was not found" }

        var onIxtaVelCreated: OnIxtaVelCreated? = null
        var onFailedCreateIxtaVel: OnFailedCreateIxtaVel? = null

        // Re-read the object for each inline fragment whose type condition matches __typename
        if (possibleTypes("IxtaVelCreated").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding returns the reader to the start of the object, so read sees fields placed
            // before or after __typename.
            reader.rewind()
            onIxtaVelCreated = IxtaVelCreatedAdapter.read(reader, customScalarAdapters)
        }

        if (possibleTypes("FailedCreateIxtaVel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onFailedCreateIxtaVel = FailedCreateIxtaVelAdapter.read(reader, customScalarAdapters)
        }

        return CreateIxtaVel(
            __typename = __typename,
            onIxtaVelCreated = onIxtaVelCreated,
            onFailedCreateIxtaVel = onFailedCreateIxtaVel
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIxtaVel) {
        // Write the type name
        writer.name("__typename")
        // __typename is always written, even when both fragment values are null.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Handle IxtaVelCreated if present
        value.onIxtaVelCreated?.let {
            IxtaVelCreatedAdapter.write(writer, customScalarAdapters, it)
        }

        // Handle FailedCreateIxtaVel if present
        value.onFailedCreateIxtaVel?.let {
            FailedCreateIxtaVelAdapter.write(writer, customScalarAdapters, it)
        }
    }

}
