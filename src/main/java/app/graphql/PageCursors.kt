/*
 * Holds the before and after paging cursors, either of which may be null.
 */
package app.graphql

data class PageCursors(
    val before: String?,
    val after: String?,
) {
    override fun toString() = "Cursors(before=$before, after=$after)"
}
