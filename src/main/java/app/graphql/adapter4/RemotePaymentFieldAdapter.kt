/*
 * Reads and writes the remotePayment field, whose value is either a remote payment object or JSON
 * null. It wraps RemotePaymentAdapter2 with obj(false), which opens and closes the object, and
 * with nullable(), which passes nulls through. As a result, a null remotePayment is valid in both
 * directions.
 */
package app.graphql.adapter4

import app.graphql.RemotePayment
import app.graphql.RemotePaymentData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RemotePaymentFieldAdapter : Adapter<RemotePaymentData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemotePaymentData {
        var remotePayment: RemotePayment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the required fields inside it, an absent or null remotePayment just
                // leaves remotePayment null, with no !! check.
                0 -> remotePayment = RemotePaymentAdapter2
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemotePaymentData(remotePayment = remotePayment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemotePaymentData
    ) {
        writer.name("remotePayment")
        RemotePaymentAdapter2
            .obj(false)
            .nullable()
            .toJson(writer,
                customScalarAdapters, value.remotePayment)
    }

    val RESPONSE_NAMES = listOf("remotePayment")
}
