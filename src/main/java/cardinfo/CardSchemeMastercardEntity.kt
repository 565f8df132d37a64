/*
 * Declares the Mastercard card scheme category, with a default display title.
 */
package cardinfo

data class CardSchemeMastercardEntity(override val title: String = "Mastercard") : ItemCategory("mastercard")
