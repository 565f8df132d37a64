/*
 * Declares the American Express card scheme category, whose title must be supplied.
 */
package cardinfo

data class CardSchemeAmexEntity(override val title: String) : ItemCategory("amex")
