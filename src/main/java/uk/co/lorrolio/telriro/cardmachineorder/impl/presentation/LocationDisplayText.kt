package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.location.LocationItemEntity

/**
 * The collection address row's text for a location, as the return methods build it: the nickname
 * (else the trading name), then the address on a second line; null without a location.
 */
internal fun LocationItemEntity?.displayText(): String? = this?.let { location ->
    StringBuilder().apply {
        append(location.nickname ?: location.tradingName)
        location.tradingAddress.address.let {
            append("\n")
            append(it)
        }
    }.toString()
}
