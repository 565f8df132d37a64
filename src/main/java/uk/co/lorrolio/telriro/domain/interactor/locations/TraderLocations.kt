package uk.co.lorrolio.telriro.domain.interactor.locations

import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LocationEntity

/** The customer's own locations, in the order the customer holds them. */
fun mapToTraderLocationsList(customer: CustomerEntity): List<LocationEntity> = customer.locationEntities
