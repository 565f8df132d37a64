package app.location3

import app.dorvonex.data.LocationEntity

class LocationFilter(val mode: Int) : LocationFilter2 {
    // Mode 0 accepts every location; any other mode keeps only locations with payment links enabled.
    override fun test(location: LocationEntity): Boolean = when (mode) {
        // Outside mode 0 a null isPaymentLinksEnabled fails; only an explicit true passes.
        0 -> true
        else -> location.isPaymentLinksEnabled == true
    }
}
