/*
 * Pairs a model id with an ordered quantity, both kept as strings.
 */
package model

data class DorvoNexOrderedEntity(val modelId: String, val quantity: String)
