/*
 * Wraps the contractDocument query result, and toString prints it as Data rather than
 * ContractDocumentData.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class ContractDocumentData(
    val contractDocument: ContractDocument,
) : Query.Data {
  override fun toString(): String = "Data(contractDocument=$contractDocument)"
}
