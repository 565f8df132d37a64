/*
 * Defines the CancelSolviTia GraphQL mutation for the Apollo Kotlin runtime. correlationId and
 * locationId fill the $correlationId and $locationId variables of the operation text. The reply is
 * read through CancelSolviTiaDataAdapter into CancelSolviTiaData.
 */
package solvitia.mutation

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.cancelterminalreturn.CancelSolviTiaDataAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CancelSolviTiaMutation(val correlationId: String, val locationId: String) : Mutation<CancelSolviTiaData> {
    // Writes the operation variables as JSON fields
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.apply {
            // Names must match the variables in OPERATION_DOCUMENT, and both ID! variables are
            // written as JSON strings.
            name("correlationId").also { StringAdapter.toJson(this, customScalarAdapters, correlationId) }
            name("locationId").also { StringAdapter.toJson(this, customScalarAdapters, locationId) }
        }
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CancelSolviTiaData> {
        // obj(false) wraps the data adapter so it reads a JSON object without buffering it first.
        return CancelSolviTiaDataAdapter.obj(false)
    }

    override fun id(): String = "a666c881031b6831493a3241a38bc5fb774e269439bab0e51a956555ca924060"
    override fun document(): String = Companion.OPERATION_DOCUMENT
    override fun name(): String = "CancelSolviTia"

    companion object {
        /**
         * Sent as the query text, it selects __typename so the reply can be matched to either
         * fragment type.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CancelSolviTia(\$correlationId: ID!, \$locationId: ID!) { cancelSolviTia(correlationId: \$correlationId, locationId: \$locationId) { __typename ... on SolviTiaCancelled { response } ... on FailedCancelSolviTia { message errorType } } }"
    }
}
