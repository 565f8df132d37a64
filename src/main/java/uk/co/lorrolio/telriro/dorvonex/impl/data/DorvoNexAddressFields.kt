package uk.co.lorrolio.telriro.dorvonex.impl.data

import app.account.ContactAddressFullDetails
import privedex.CustomerLocation
import privedex.CustomerLocationsData

/** The address line the card machine collectors show: the fragment's formatted address. */
internal val ContactAddressFullDetails.fullAddress: String?
    get() = formattedAddress

/** The customer's locations with their card machines, as the locations collector reads them. */
internal val CustomerLocationsData.locations: List<CustomerLocation>
    get() = customerLocations
