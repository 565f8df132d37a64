/*
 * Declares the Diners Club card scheme category, with a default title.
 */
package cardinfo

data class CardSchemeDinersEntity(override val title: String = "DinersClubInternational") : ItemCategory("diners")
