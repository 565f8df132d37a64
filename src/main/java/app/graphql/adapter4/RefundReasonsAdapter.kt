/*
 * Reads and writes the refundReasons array and decodes each element with RefundReasonAdapter. Each
 * element is wrapped with obj(false), so it is read straight from the stream without buffering;
 * RefundReasonAdapter never rewinds, so it does not need a buffer.
 */
package app.graphql.adapter4

import app.graphql.RefundReason
import app.graphql.RefundReasonsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RefundReasonsAdapter : Adapter<RefundReasonsData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefundReasonsData {
        var refundReasons: List<RefundReason>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The array is required: if the field never appears, refundReasons stays null and
                // the !! on return throws.
                0 -> refundReasons = RefundReasonAdapter
                    .obj(false)
                    .list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RefundReasonsData(ArrayList(refundReasons!!))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefundReasonsData
    ) {
        // toJson writes only the name and the array, not an enclosing object, so the caller must
        // open one.
        writer.name("refundReasons")
        RefundReasonAdapter
            .obj(false)
            .list()
            .toJson(writer, customScalarAdapters, value.refundReasons.map { it as RefundReason })
    }

    val RESPONSE_NAMES = listOf("refundReasons")
}
