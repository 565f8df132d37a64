/*
 * Converts between Apollo JSON and VerificationResult, whose matched, reasonCode and name fields
 * may each be null. fromJson matches each name it reads against RESPONSE_NAMES to pick the field
 * to fill, while toJson writes the three names and values in a fixed order and leaves opening and
 * closing the enclosing object to its caller.
 */
package graphql.adapters

import adoption.VerificationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.adapters2.ApolloAdapters
import uk.co.lorrolio.telriro.data.type.ReasonCode

internal object MatchResultAdapter : Adapter<VerificationResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationResult {
        var _matched: Boolean? = null
        var _reasonCode: ReasonCode? = null
        var _name: String? = null
        loop@while (true) {
            // selectName gives an index into RESPONSE_NAMES, so cases 0, 1 and 2 must keep that
            // list's order; any other result ends the loop, and any field not read stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _matched = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _reasonCode = ApolloAdapters.reasonCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 ->_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->break@loop
            }
        }

        return VerificationResult(
          matched = _matched,
          reasonCode = _reasonCode,
          name = _name,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerificationResult) {
        writer.name("matched")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.matched)
        writer.name("reasonCode")
        ApolloAdapters.reasonCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.reasonCode)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("matched", "reasonCode", "name")
}
