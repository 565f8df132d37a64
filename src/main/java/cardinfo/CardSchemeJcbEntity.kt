/*
 * Declares the JCB card scheme category, with a default display title.
 */
package cardinfo

data class CardSchemeJcbEntity(override val title: String = "Jcb") : ItemCategory("jcb")
