/*
 * Trading address entry; unlike a delivery address, its address text is required.
 */
package app.location

data class TradingAddressItemEntity(val id: String, val address: String)
