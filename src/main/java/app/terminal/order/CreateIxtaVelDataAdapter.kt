/*
 * Converts the createIxtaVel response between JSON and CreateIxtaVelData. The nested object is
 * handled by IxtaVelResultAdapter wrapped by obj(true), which reads or writes the enclosing braces
 * and buffers the object so the result adapter can rewind it.
 */
package app.terminal.order

import app.data.ixtavel.CreateIxtaVel
import app.data.ixtavel.CreateIxtaVelData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

/**
 * Top-level data adapter holding the single non-null createIxtaVel field.
 */
object CreateIxtaVelDataAdapter : Adapter<CreateIxtaVelData> {

    /**
     * Index 0 of this list is the only field name the read loop acts on.
     */
    val RESPONSE_NAMES = listOf("createIxtaVel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateIxtaVelData {
        var createIxtaVel: CreateIxtaVel? = null
        loop@ while (true) {
            // Reading stops at the first result from selectName other than 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createIxtaVel = IxtaVelResultAdapter.obj(true).fromJson(
                    reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException when createIxtaVel is absent.
        return CreateIxtaVelData(createIxtaVel!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateIxtaVelData) {
        writer.name("createIxtaVel")
        IxtaVelResultAdapter.obj(true).toJson(
            writer, customScalarAdapters, value.createIxtaVel
        );
    }


}
