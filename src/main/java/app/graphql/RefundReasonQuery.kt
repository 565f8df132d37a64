/*
 * Describes the parameterless RefundReason query, which fetches the refundReasons list with each
 * entry's id, type and description; RefundReasonsAdapter parses the result into RefundReasonsData.
 */
package app.graphql

import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.RefundReasonsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

class RefundReasonQuery : Query<RefundReasonsData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables to write.
  }

  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<RefundReasonsData> = RefundReasonsAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  /**
   * The class has no properties to compare, so any two RefundReasonQuery instances are equal.
   * hashCode is taken from the class, so equal instances always hash alike.
   */
  override fun equals(other: Any?) = other != null && other::class.java === this::class.java

  override fun hashCode() = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "be9db78ca16eb15f464da2fcfb98a22c0cef97eefc3e3a35c06e46ff9080a17e"

    val OPERATION_DOCUMENT: String =
        "query RefundReason { refundReasons { id type description } }"

    const val OPERATION_NAME: String = "RefundReason"
  }
}
