package app.graphql.adapter4

import app.graphql.Refund2
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object RefundAdapter :
    a<Refund2> {
    /**
     * selectName returns positions in this list, and the when branches below are numbered to
     * match.
     */
    val responseNames = listOf(
        "reason",
        "notes",
        "previousTransactionId"
    )

    override fun a(reader: JsonReader, customScalarAdapters: o_2): Refund2 {
        var reason: String? = null
        var notes: String? = null
        var previousTransactionId: String? = null
        // Any result other than 0 to 2 ends the loop; a repeated key overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    reason = d_2.i.a(
                            reader,
                            customScalarAdapters
                        )
                }
                1 -> {
                    notes = d_2.i.a(
                            reader,
                            customScalarAdapters
                        )
                }
                2 -> {
                    previousTransactionId =
                        d_2.i.a(
                            reader,
                            customScalarAdapters
                        )
                }
                else -> {
                    break@loop
                }
            }
        }
        // All three fields are optional; a key missing from the input leaves that field null.
        return Refund2(
                reason = reason,
                notes = notes,
                previousTransactionId = previousTransactionId
            )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: Refund2) {
        // All three names are written whether or not their values are null.
        writer.name("reason")
        d_2.i.b(
            writer,
            customScalarAdapters,
            value.reason
        )
        writer.name("notes")
        d_2.i.b(
            writer,
            customScalarAdapters,
            value.notes
        )
        writer.name("previousTransactionId")
        d_2.i.b(
            writer,
            customScalarAdapters,
            value.previousTransactionId
        )
    }
}
