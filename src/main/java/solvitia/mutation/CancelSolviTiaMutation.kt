package solvitia.mutation

import X1.f_2
import app.graphql.cancelterminalreturn.CancelSolviTiaDataAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class CancelSolviTiaMutation(val correlationId: String, val locationId: String) : F_2 {
    // Writes the operation variables as JSON fields
    override fun a(writer: f_2, customScalarAdapters: o_2) {
        writer.apply {
            // JSON field names must equal the $correlationId and $locationId variable names
            // declared in OPERATION_DOCUMENT.
            n0("correlationId").also { d_2.a.b(this, customScalarAdapters, correlationId) }
            n0("locationId").also { d_2.a.b(this, customScalarAdapters, locationId) }
        }
    }

    override fun b(): H_2 {
        return d_2.c(CancelSolviTiaDataAdapter, false)
    }

    override fun c(): String = "a666c881031b6831493a3241a38bc5fb774e269439bab0e51a956555ca924060"
    override fun d(): String = Companion.OPERATION_DOCUMENT
    /**
     * Must equal the operation name in OPERATION_DOCUMENT.
     */
    override fun e(): String = "CancelSolviTia"

    companion object {
        /**
         * Both variables are ID! (non-null), hence String, not String?. The dollar signs are
         * escaped so Kotlin does not read them as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CancelSolviTia(\$correlationId: ID!, \$locationId: ID!) { cancelSolviTia(correlationId: \$correlationId, locationId: \$locationId) { __typename ... on SolviTiaCancelled { response } ... on FailedCancelSolviTia { message errorType } } }"
    }
}
