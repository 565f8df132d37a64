/*
 * Reads and writes SubmitCyteVioIntakeFormData as a JSON object with the one field named in
 * RESPONSE_NAMES.
 */
package payment.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.payqr.SubmitCyteVioIntakeFormData

/**
 * Decodes a response object holding one required string field, submitCyteVioIntakeForm.
 */
object SubmitCyteVioIntakeFormDataAdapter : Adapter<SubmitCyteVioIntakeFormData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubmitCyteVioIntakeFormData {
        // Stays null until the field is read, so a response without it fails at the `!!` below
        // with a NullPointerException.
        var submitCyteVioIntakeForm: String? = null
        while (true) {
            // selectName gives the index of the current name in RESPONSE_NAMES, so only index 0
            // stores a value; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> submitCyteVioIntakeForm = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SubmitCyteVioIntakeFormData(
            submitCyteVioIntakeForm = submitCyteVioIntakeForm!!
        )
    }

    val RESPONSE_NAMES: List<String> = listOf("submitCyteVioIntakeForm")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubmitCyteVioIntakeFormData,
    ) {
        // Only the name and value are written, so the caller must already have begun the enclosing
        // object and must end it.
        writer.name("submitCyteVioIntakeForm")
        StringAdapter.toJson(writer, customScalarAdapters, value.submitCyteVioIntakeForm)
    }
}
