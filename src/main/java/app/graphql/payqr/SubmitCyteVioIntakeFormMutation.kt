/*
 * Sends an intake form through a single GraphQL mutation and reads back one string.
 * serializeVariables writes the form into the request variables, OPERATION_DOCUMENT supplies the
 * query text, and the adapter from adapter() parses the response into SubmitCyteVioIntakeFormData.
 * The variable name, the document's argument and the result field name must agree for the request
 * to work.
 */
package app.graphql.payqr

import app.graphql.dataField
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CyteVioIntakeForm
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import payment.graphql2.SubmitCyteVioIntakeFormDataAdapter

data class SubmitCyteVioIntakeFormMutation(val cyteVioIntakeForm: CyteVioIntakeForm) :
    Mutation<SubmitCyteVioIntakeFormData> {

    /**
     * Returns the same constant identifier on every call.
     */
    override fun id(): String {
        return "f4704311de5c612872cf87ac4dbc3bda7e3630a085eaae610a6ef960952d32e4"
    }

    /**
     * Marks the response root as the Mutation type.
     */
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<SubmitCyteVioIntakeFormData> {
        // Wraps the data adapter as an unbuffered object adapter.
        return SubmitCyteVioIntakeFormDataAdapter.obj(false)
    }

    override fun name(): String {
        return "SubmitCyteVioIntakeForm"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * The written name must equal the document's $cyteVioIntakeForm variable, or the server sees
     * no value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.apply {
            name("cyteVioIntakeForm")
            DorvoNexEnumAdapters.cyteVioIntakeFormAdapter
                .obj(false)
                .toJson(writer, customScalarAdapters, cyteVioIntakeForm)
        }
    }

    companion object {
        /**
         * The selection has no subfields, so the result is a single scalar, read into the data
         * class's one string field.
         */
        val OPERATION_DOCUMENT: String =
            "mutation SubmitCyteVioIntakeForm(\$cyteVioIntakeForm: CyteVioIntakeForm!) { submitCyteVioIntakeForm(cyteVioIntakeForm: \$cyteVioIntakeForm) }"
    }
}
