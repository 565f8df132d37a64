package app.graphql

import app.graphql.adapter4.InstitutionsListAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

class InstitutionsQuery : N_2 {
    companion object {
        const val OPERATION_ID = "81417b1a3e38e36ca10eea5f7e3e42bc3bfbd9ac4c949bb88d666d6aa05bf652"

        const val OPERATION_NAME = "Institutions"

        /**
         * The nested institutions selection adds fullName, which the top level does not select.
         */
        const val OPERATION_DOCUMENT = "query Institutions { institutions { id logoUrl name institutions { id name fullName logoUrl } } }"
    }

    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2
    ) {
        // The query takes no variables.
    }

    /**
     * With no variables, all instances are equal, so equality is by class alone and hashCode must
     * follow it.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == InstitutionsQuery::class
    }

    override fun hashCode(): Int {
        return InstitutionsQuery::class.hashCode()
    }

    override fun b(): H_2 {
        return d_2.c(
            InstitutionsListAdapter,
            false
        )
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME
}
