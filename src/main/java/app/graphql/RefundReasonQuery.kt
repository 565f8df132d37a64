package app.graphql

import app.graphql.adapter4.RefundReasonsAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

class RefundReasonQuery : N_2 {
  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    // This query has no variables to write.
  }

  override fun b(): H_2 = d_2.c(RefundReasonsAdapter, false)

  override fun c(): String = OPERATION_ID

  /**
   * The query has no variables, so any two instances are interchangeable. Equality needs the exact
   * same class, so a subclass instance never equals this one.
   */
  override fun equals(other: Any?) = other != null && other::class.java === this::class.java

  /**
   * Every instance shares one hash, which stays consistent with the class-only equality.
   */
  override fun hashCode() = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "be9db78ca16eb15f464da2fcfb98a22c0cef97eefc3e3a35c06e46ff9080a17e"

    val OPERATION_DOCUMENT: String =
        "query RefundReason { refundReasons { id type description } }"

    const val OPERATION_NAME: String = "RefundReason"
  }
}
