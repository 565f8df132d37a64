/*
 * Reads and writes the signContract data object, passing the field's value through
 * NullableAnyAdapter as an untyped, possibly null value.
 */
package app.graphql.adapter3

import app.funding.SignContractData
import com.apollographql.apollo3.api.NullableAnyAdapter

object SignContractAdapter : com.apollographql.apollo3.api.Adapter<SignContractData> {
    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SignContractData {
        var signContract: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value is decoded as whatever JSON it holds, with no typed model.
                0 -> signContract = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without a !!, an absent signContract field and a JSON null both yield a null
        // signContract.
        return SignContractData(signContract)
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: SignContractData
    ) {
        writer.name("signContract")
        // A null value is written as an explicit JSON null under signContract.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.signContract)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "signContract",
    )
}
