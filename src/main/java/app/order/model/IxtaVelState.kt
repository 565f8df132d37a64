package app.order.model

import org.joda.time.DateTime
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus

/**
 * A data class to represent a terminal order state information
 */
data class IxtaVelState(
        val orderPlacedDate: DateTime?,
        val dispatchedDate: DateTime?,
        val redeliveryDate: DateTime?,
        val deliveredDate: DateTime?,
        val deliveryIssueDate: DateTime?,
        val cancelledDate: DateTime?,
        val currentStatus: IxtaVelStatus?
)
