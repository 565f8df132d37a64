/*
 * Describes the Institutions query, which takes no variables. It fetches top-level institution
 * entries with id, logo and name, each holding a nested list of institutions with full names.
 * InstitutionsListAdapter decodes the response into InstitutionsData. Since the query carries no
 * state, its equality is based on type alone.
 */
package app.graphql

import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.InstitutionsListAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

class InstitutionsQuery : Query<InstitutionsData> {
    companion object {
        const val OPERATION_ID = "81417b1a3e38e36ca10eea5f7e3e42bc3bfbd9ac4c949bb88d666d6aa05bf652"

        const val OPERATION_NAME = "Institutions"

        const val OPERATION_DOCUMENT = "query Institutions { institutions { id logoUrl name institutions { id name fullName logoUrl } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The query takes no variables.
    }

    /**
     * The class has no properties, so any two InstitutionsQuery instances are equal. hashCode
     * returns the class hash, so equal instances always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == InstitutionsQuery::class
    }

    override fun hashCode(): Int {
        return InstitutionsQuery::class.hashCode()
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<InstitutionsData> {
        return InstitutionsListAdapter.obj(false)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
}
