/*
 * Declares the Maestro card scheme category, with a default display title.
 */
package cardinfo

data class CardSchemeMaestroEntity(override val title: String = "Maestro") : ItemCategory("maestro")
