/*
 * Holds a refund reason's description, numeric id and type, all mutable.
 */
package refund.entity

data class RefundReasonValueEntity(var description: String, var id: Int, var type: String)
