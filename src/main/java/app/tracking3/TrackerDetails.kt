package app.tracking3

/** The tracking details of the selected customer under the name the bottom bar reads them by. */
typealias TrackerDetails = TrackerDetailsForCustomerEntity
