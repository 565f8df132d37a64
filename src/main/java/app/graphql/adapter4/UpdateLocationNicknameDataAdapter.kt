package app.graphql.adapter4

import app.graphql.LocationNicknameUpdateResult
import app.graphql.UpdateLocationNicknameData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Holds the single updateLocationNickname result, which is required.
 */
object UpdateLocationNicknameDataAdapter : a<UpdateLocationNicknameData> {

    val RESPONSE_FIELDS = listOf("updateLocationNickname")
    override fun a(reader: JsonReader, customScalarAdapters: o_2): UpdateLocationNicknameData {
        var updateLocationNickname: LocationNicknameUpdateResult? = null

        // Any selectName result other than 0 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> updateLocationNickname =
                    d_2.c(LocationNicknameUpdateResultAdapter, true).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws NullPointerException when the response has no updateLocationNickname.
        return UpdateLocationNicknameData(updateLocationNickname!!)
    }

    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: UpdateLocationNicknameData) {
        writer.name("updateLocationNickname")
        d_2.c(LocationNicknameUpdateResultAdapter, true).b(writer, customScalarAdapters, value.updateLocationNickname)
    }
}
