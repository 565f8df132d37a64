package app.funding

import com.apollographql.apollo3.api.E_2

/**
 * Holds the createReceiptToken root field; toString prints it as Data.
 */
data class CreateReceiptTokenData(val createReceiptToken: CreateReceiptToken) : E_2 {
  override fun toString(): String = "Data(createReceiptToken=$createReceiptToken)"
}
