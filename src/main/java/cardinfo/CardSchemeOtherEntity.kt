/*
 * Declares a catch-all card scheme category for schemes not listed elsewhere.
 */
package cardinfo

data class CardSchemeOtherEntity(override val title: String = "Other") : ItemCategory("other")
