/*
 * Maps the data object of the createReceiptToken mutation to CreateReceiptTokenData and back,
 * handing the nested token object to ReceiptTokenAdapter. obj() begins and ends that nested
 * object, which ReceiptTokenAdapter does not do itself, and it is unbuffered because nothing below
 * rewinds.
 */
package app.graphql.adapter3

import app.funding.CreateReceiptToken
import app.funding.CreateReceiptTokenData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

internal object CreateReceiptTokenMutationAdapter : Adapter<CreateReceiptTokenData> {
    private val RESPONSE_NAMES = listOf("createReceiptToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateReceiptTokenData {
        var _createReceiptToken: CreateReceiptToken? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _createReceiptToken = ReceiptTokenAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // createReceiptToken must be present: when it is absent, the !! throws
        // NullPointerException, even though every field inside it may be null.
        return CreateReceiptTokenData(
            createReceiptToken = _createReceiptToken!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateReceiptTokenData) {
        writer.name("createReceiptToken")
        ReceiptTokenAdapter.obj().toJson(writer, customScalarAdapters,value.createReceiptToken)
    }
}
