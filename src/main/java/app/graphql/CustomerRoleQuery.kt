package app.graphql

import app.graphql.adapter4.CustomerRoleAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class CustomerRoleQuery(val customerId: String) : N_2 {
  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    // This is always written because $customerId is declared ID! and cannot be omitted.
    writer.name("customerId")
    d_2.a.b(writer, customScalarAdapters, customerId)
  }

  override fun b(): H_2 = d_2.c(CustomerRoleAdapter, false)

  override fun c(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "da5343f9fc9129973da20d8f5b42ae538fe6b285cb9196f12125ce1b83a2f0ed"

    /**
     * customerRole has no selection set, so its result is a scalar value.
     */
    val OPERATION_DOCUMENT: String =
        "query CustomerRole(\$customerId: ID!) { customerRole(customerId: \$customerId) }"

    const val OPERATION_NAME: String = "CustomerRole"
  }
}
