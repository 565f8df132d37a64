/*
 * Declares the UnionPay card scheme category, with a default display title.
 */
package cardinfo

data class CardSchemeUnionPayEntity(override val title: String = "UnionPay") : ItemCategory("unionpay")
