package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

import app.graphql.input.TerminalOrdersInput
import app.ixtavel.TerminalOrdersQuery
import app.order.model.DeliveryAddress
import app.order.model.DeliveryContact
import app.order.model.IxtaVel
import app.order.model.IxtaVelDorvoNex
import app.order.model.IxtaVelState
import app.order.model.TrackPackageEntity
import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.IxtaVelStatus

// The terminal orders repository's named forms of the order model and the query input: the same
// values under the names the repository passes them by.

/** An order, with its delivery contact passed as [contacts] and its machines as any list. */
@Suppress("FunctionName")
internal fun IxtaVel(
    orderId: String,
    tradingName: String,
    nickname: String?,
    scheduledDeliveryDate: DateTime?,
    priveDex: List<IxtaVelDorvoNex>,
    orderState: IxtaVelState,
    updatedDate: DateTime,
    trackPackage: TrackPackageEntity,
    deliveryAddress: DeliveryAddress,
    contacts: DeliveryContact,
    tradingLocationAddress: String?,
): IxtaVel = IxtaVel(
    orderId, tradingName, nickname, scheduledDeliveryDate, ArrayList(priveDex), orderState, updatedDate,
    trackPackage, deliveryAddress, contacts, tradingLocationAddress,
)

/** An order's state, with its current status passed as [currentState]. */
@Suppress("FunctionName")
internal fun IxtaVelState(
    orderPlacedDate: DateTime?,
    dispatchedDate: DateTime?,
    redeliveryDate: DateTime?,
    deliveredDate: DateTime?,
    deliveryIssueDate: DateTime?,
    cancelledDate: DateTime?,
    currentState: uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus?,
): IxtaVelState = IxtaVelState(
    orderPlacedDate, dispatchedDate, redeliveryDate, deliveredDate, deliveryIssueDate, cancelledDate, currentState,
)

/** The orders query input: the customer ([accountId]), its locations and the order statuses asked for. */
@Suppress("FunctionName")
internal fun TerminalOrdersInput(
    accountId: String,
    locationIDs: List<String>,
    statuses: Optional<List<IxtaVelStatus>?>,
): TerminalOrdersInput = TerminalOrdersInput(accountId, locationIDs, statuses)

/** The orders query over [input]. */
@Suppress("FunctionName")
internal fun TerminalOrdersQuery(input: TerminalOrdersInput): TerminalOrdersQuery = TerminalOrdersQuery(filters = input)
