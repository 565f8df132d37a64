/*
 * Handles the submitQueueBookingsForm field without a fixed shape. NullableAnyAdapter reads or
 * writes whatever JSON value sits there, and the value is stored untyped in
 * SubmitQueueBookingsFormData.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adoption.SubmitQueueBookingsFormData

internal object SubmitQueueBookingsFormAdapter : Adapter<SubmitQueueBookingsFormData> {

    val RESPONSE_NAMES = listOf("submitQueueBookingsForm")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SubmitQueueBookingsFormData {
        var submitQueueBookingsFormData: Any? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAnyAdapter turns objects into maps, arrays into lists and scalars into
                // their plain values, and gives null for a JSON null.
                0 -> submitQueueBookingsFormData = NullableAnyAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // There is no !! here, so a missing or null field yields a form data object that holds
        // null.
        return SubmitQueueBookingsFormData(
            submitQueueBookingsForm = submitQueueBookingsFormData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitQueueBookingsFormData
    ) {
        writer.name("submitQueueBookingsForm")
        NullableAnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.submitQueueBookingsForm
        )
    }
}
