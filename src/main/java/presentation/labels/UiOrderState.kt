/*
 * Order status with its milestone dates and tracking details; every field is nullable, so any of
 * them may be absent.
 */
package presentation.labels

import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus

data class UiOrderState(
    val status: IxtaVelStatus?,
    val statusString: String?,
    val orderPlacedDate: String?,
    val dispatchedDate: String?,
    val reDeliveryDate: String?,
    val deliveryIssueDate: String?,
    val trackingId: String?,
    val trackingUrl: String?,
)
