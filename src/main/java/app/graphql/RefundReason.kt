/*
 * Holds one refund reason's id, type and description, all non-null.
 */
package app.graphql

data class RefundReason(
    val id: String,
    val type: String,
    val description: String,
) {
    override fun toString() = "RefundReason(id=$id, type=$type, description=$description)"
}
