/*
 * Holds one link's id and value; toString labels it Link.
 */
package app.graphql

data class Link2(
    val id: String,
    val value: String
) {
    override fun toString(): String = "Link(id=$id, value=$value)"
}
