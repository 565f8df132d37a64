/*
 * Transaction types of the GraphQL enum TransactionType, with the PreAuth ones split by stage
 * (awaiting collection, expired, released) plus PreAuthAll; each rawValue equals its constant's
 * name.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionType(val rawValue: String) {
    Sale("Sale"),
    Refund("Refund"),
    Collection("Collection"),
    PreAuth("PreAuth"),
    PreAuthAll("PreAuthAll"),
    PreAuthAwaitingCollection("PreAuthAwaitingCollection"),
    PreAuthExpired("PreAuthExpired"),
    PreAuthReleased("PreAuthReleased"),
    /**
     * UNKNOWN__ is the ninth constant and the only one left out of type's eight values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list in step with the constants above, leaving UNKNOWN__ out.
         */
        val type: EnumType = EnumType(
            name = "TransactionType",
            values = listOf(
              "Sale", "Refund", "Collection", "PreAuth", "PreAuthAll", "PreAuthAwaitingCollection", "PreAuthExpired", "PreAuthReleased"
            )
        )
    }
}
