package app.funding

import com.apollographql.apollo3.api.E_2

/**
 * Holds the reverseTransaction root field; toString labels it Data.
 */
data class ReverseTransactionData(val reverseTransaction: ReverseTransaction) : E_2 {
  override fun toString(): String = "Data(reverseTransaction=$reverseTransaction)"
}
