/*
 * One extra's id, price and currency code as strings, plus whether it is enabled.
 */
package model

data class DorvoNexProductExtrasEntity(
    val id: String,
    val price: String,
    val currencyCode: String,
    val isEnabled: Boolean
)
