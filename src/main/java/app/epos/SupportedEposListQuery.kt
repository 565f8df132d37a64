/*
 * Defines a GraphQL query with no variables that asks for the supportedEpos field, in the shape
 * the Apollo runtime expects. The document, operation id and name come from companion constants.
 * Responses are parsed by SupportedEposAdapter wrapped as an object adapter.
 */
package app.epos

import app.graphql.dataField
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import payments.epos.SupportedEposAdapter
import app.epos.SupportedEposData as SupportedEposList

class SupportedEposListQuery() : Query<SupportedEposList> {
  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<SupportedEposList> = SupportedEposAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "4980397018486613621928bfe6d8709bb73fb5deee09bc0fcac9297f6115f907"

    const val OPERATION_NAME: String = "SupportedEposList"

    /**
     * A getter rather than a const, so the document string is returned on each call instead of
     * being stored as a field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SupportedEposList { supportedEpos }"
  }

  /**
   * Equality depends only on the runtime class, because the query carries no state; any two
   * instances are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
