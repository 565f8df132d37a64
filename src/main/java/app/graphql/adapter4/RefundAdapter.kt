/*
 * Reads and writes Refund2, a refund object with three optional strings: reason, notes and
 * previousTransactionId. fromJson sets each local by its index in responseNames and leaves any
 * absent key as null. A missing key and an explicit JSON null therefore give the same result.
 * toJson always writes all three keys in list order and emits null for empty values.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import app.graphql.Refund2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RefundAdapter :
    Adapter<Refund2> {
    /**
     * This order fixes the indexes 0, 1 and 2 matched in fromJson. Reordering or inserting a name
     * means renumbering those branches.
     */
    val responseNames = listOf(
        "reason",
        "notes",
        "previousTransactionId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Refund2 {
        var reason: String? = null
        var notes: String? = null
        var previousTransactionId: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    reason = NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                1 -> {
                    notes = NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                2 -> {
                    previousTransactionId =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                else -> {
                    break@loop
                }
            }
        }
        // No field is checked for null here, so an empty object {} still yields a Refund2, with
        // all three values null.
        return Refund2(
                reason = reason,
                notes = notes,
                previousTransactionId = previousTransactionId
            )
    }

    /**
     * Keys are written even when their value is null, so the output always contains reason, notes
     * and previousTransactionId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Refund2) {
        writer.name("reason")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.reason
        )
        writer.name("notes")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.notes
        )
        writer.name("previousTransactionId")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.previousTransactionId
        )
    }
}
