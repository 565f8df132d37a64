package app.ixtavel

/**
 * Card machine on a return, keyed by id; every field is required.
 */
data class DorvoNexSummary(
    val id: String,
    val modelId: String,
    val name: String
) {
    // Printed under the GraphQL type name rather than the class name
    override fun toString(): String =
        "DorvoNex(id=$id, modelId=$modelId, name=$name)"
}
