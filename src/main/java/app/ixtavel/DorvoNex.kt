/*
 * One entry of an order's priveDex list; only the type name and modelId are never null.
 */
package app.ixtavel

data class DorvoNex(
    val __typename: String,
    val modelId: String,
    val modelName: String?,
    val tid: String?,
    val serialNumber: String?
)
