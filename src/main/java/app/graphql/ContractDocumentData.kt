package app.graphql

import com.apollographql.apollo3.api.M_2

/**
 * Response data that holds a single contract document.
 */
data class ContractDocumentData(
    val contractDocument: ContractDocument,
) : M_2 {
  /**
   * Prints as "Data(...)" rather than the class name.
   */
  override fun toString(): String = "Data(contractDocument=$contractDocument)"
}
