/*
 * Declares the Discover card scheme category, with a default title.
 */
package cardinfo

data class CardSchemeDiscoverEntity(override val title: String = "Discover") : ItemCategory("discover")
