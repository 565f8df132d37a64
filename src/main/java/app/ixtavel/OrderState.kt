/*
 * Current status and per-stage dates of a terminal order, as selected by the query.
 */
package app.ixtavel

import uk.co.lorrolio.telriro.data.type.IxtaVelStatus

/**
 * Only orderPlacedDate is non-null; the status and every later date may be null.
 */
data class OrderState(
    val __typename: String,
    val currentStatus: IxtaVelStatus?,
    val orderPlacedDate: String,
    val dispatchedDate: String?,
    val redeliveryDate: String?,
    val deliveredDate: String?,
    val deliveryIssueDate: String?,
    val cancelledDate: String?
)
