/*
 * Update item that carries a tracking URL as an UpdateItem subtype.
 */
package presentation.labels

data class SeeAllUpdates(
    val trackUrl: String,
) : UpdateItem()
