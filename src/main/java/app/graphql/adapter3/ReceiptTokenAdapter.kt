/*
 * Converts a receipt token object with expireAt, receiptUrl and token to CreateReceiptToken and
 * back, inside an object opened by the caller's obj() wrapper. Every field is nullable, so
 * fromJson never fails on a missing field, and an empty object yields a CreateReceiptToken with
 * all three fields null.
 */
package app.graphql.adapter3

import app.funding.CreateReceiptToken
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

internal object ReceiptTokenAdapter : Adapter<CreateReceiptToken> {
    /**
     * Branches 0, 1 and 2 in fromJson map to expireAt, receiptUrl and token in this order.
     */
    private val RESPONSE_NAMES = listOf("expireAt", "receiptUrl", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateReceiptToken {
        var _expireAt: String? = null
        var _receiptUrl: String? = null
        var _token: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _expireAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _receiptUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateReceiptToken(
            expireAt = _expireAt,
            receiptUrl = _receiptUrl,
            token = _token
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateReceiptToken) {
        // toJson writes all three names even when their values are null, so a token with every
        // field null still produces three keys holding JSON null.
        writer.name("expireAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expireAt)
        writer.name("receiptUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiptUrl)
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
