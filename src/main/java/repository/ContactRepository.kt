package repository

/** Where the contact selection screen gets a location's contacts from. */
typealias ContactRepository = dorvonex.GetAddressRepository
