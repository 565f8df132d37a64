/*
 * Reads and writes the transaction field of a CardHolderDetailsData, passing the nested object to
 * TransactionDetailsAdapter2 wrapped in obj(false). Unlike the fields inside it, transaction
 * itself is required. The adapter is not wrapped in nullable(), and a missing field leaves
 * transaction null, so the !! on return throws.
 */
package app.graphql.adapter4

import app.graphql.CardHolderDetailsData
import app.graphql.Transaction3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object TransactionAdapter5 : Adapter<CardHolderDetailsData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CardHolderDetailsData {
        var transaction: Transaction3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> transaction =
                    TransactionDetailsAdapter2.obj(false)
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CardHolderDetailsData(transaction = transaction!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CardHolderDetailsData
    ) {
        writer.name("transaction")
        // No enclosing object is written here, so the caller must open one.
        TransactionDetailsAdapter2.obj(false)
            .toJson(writer, customScalarAdapters, value.transaction)
    }

    val RESPONSE_NAMES = listOf("transaction")
}
