/*
 * Declares the Visa card scheme category, with a default display title.
 */
package cardinfo

data class CardSchemeVisaEntity(override val title: String = "Visa") : ItemCategory("visa")
