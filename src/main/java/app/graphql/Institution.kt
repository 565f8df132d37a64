/*
 * Holds an institution's id, short name, full name and logo URL, all required; toString labels it
 * Institution1.
 */
package app.graphql

data class Institution(
    val id: String,
    val name: String,
    val fullName: String,
    val logoUrl: String
) {
    override fun toString(): String =
        "Institution1(id=$id, name=$name, fullName=$fullName, logoUrl=$logoUrl)"
}
