/*
 * Holds an optional document id and name; toString prints both.
 */
package app.account

data class Document(
    val documentId: String?,
    val documentName: String?
) {

    override fun toString(): String = "Document(id=$documentId, name=$documentName)"
}
