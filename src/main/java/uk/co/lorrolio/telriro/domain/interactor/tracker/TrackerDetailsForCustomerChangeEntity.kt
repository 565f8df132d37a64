package uk.co.lorrolio.telriro.domain.interactor.tracker

/**
 * What the trackers are told when the selected customer changes: the new customer's id.
 */
data class TrackerDetailsForCustomerChangeEntity(
    val customerId: String,
)
