package app.features

/**
 * Either cursor may be null on its own, independently of the other.
 */
data class Cursors2(
    val before: String?,
    val after: String?
) {
    // Printed under the GraphQL response type name
    override fun toString(): String = "Cursors(before=$before, after=$after)"
}
