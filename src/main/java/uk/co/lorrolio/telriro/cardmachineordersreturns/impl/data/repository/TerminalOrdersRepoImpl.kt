/*
 * Loads a customer's terminal orders as a flow. getIxtaVelSearchEntity turns the domain filter
 * into a TerminalOrdersQuery and collects Apollo's response flow through
 * TerminalOrdersMapCollector. That collector calls back into toIxtaVelSearchEntity here to convert
 * each response into a success result. Any exception while fetching or mapping ends the flow with
 * one error result. Statuses cross between the domain IxtaVelStatus and the generated enum in both
 * directions, so the two when blocks must be kept in step.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

import app.constants.ConstantsHolder
import app.graphql.input.TerminalOrdersInput
import app.order.model.DeliveryAddress
import app.order.model.DeliveryContact
import app.order.model.IxtaVel
import app.order.model.IxtaVelDorvoNex
import app.order.model.IxtaVelFilter
import app.order.model.IxtaVelSearch
import app.order.model.IxtaVelState
import app.order.model.TrackPackageEntity
import app.ixtavel.TerminalOrdersQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.y_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor

class TerminalOrdersRepoImpl(
    private val apolloClient: ApolloClient,
    mapper: y_2,
    private val filterInteractor: FilterCountInteractor
) {
    /**
     * As a member extension it can only be called with this repo in scope, which is why the
     * collector wraps the call in with(mapper). A null list becomes an empty order list that still
     * carries a filter count, while a null element inside the list fails the requireNotNull below.
     */
    internal suspend fun List<app.ixtavel.IxtaVel?>?.toIxtaVelSearchEntity(): IxtaVelSearch {
        val terminalOrders = this
            .orEmpty()
            .map {
                // This throws IllegalArgumentException. In getIxtaVelSearchEntity the catch
                // below turns it into an error result.
                requireNotNull(it)
                // A missing delivery address or contact still yields DeliveryAddress and
                // DeliveryContact objects holding nulls, not null objects.
                IxtaVel(
                    orderId = it.orderId,
                    tradingName = it.tradingName,
                    nickname = it.nickname,
                    scheduledDeliveryDate = it.scheduledDeliveryDate?.let { DateTime(it) },
                    priveDex = it.priveDex.map {
                        IxtaVelDorvoNex(
                            modelId = it.modelId,
                            modelName = it.modelName,
                            tid = it.tid,
                            serialNumber = it.serialNumber
                        )
                    },
                    orderState = it.orderState.let {
                        // An IxtaVelState is built even when the order state is null; every date
                        // and currentState are then null.
                        IxtaVelState(
                            orderPlacedDate = it?.let { DateTime(it.orderPlacedDate) },
                            dispatchedDate = it?.dispatchedDate?.let { DateTime(it) },
                            redeliveryDate = it?.redeliveryDate?.let { DateTime(it) },
                            deliveredDate = it?.deliveredDate?.let { DateTime(it) },
                            deliveryIssueDate = it?.deliveryIssueDate?.let { DateTime(it) },
                            cancelledDate = it?.cancelledDate?.let { DateTime(it) },
                            currentState = when (it?.currentStatus) {
                                // A status outside these six, or a missing one, gives a null
                                // currentState instead of failing.
                                uk.co.lorrolio.telriro.data.type.IxtaVelStatus.OrderPlaced -> IxtaVelStatus.ORDERPLACED
                                uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Dispatched -> IxtaVelStatus.DISPATCHED
                                uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Delivered -> IxtaVelStatus.DELIVERED
                                uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Redelivery -> IxtaVelStatus.REDELIVERY
                                uk.co.lorrolio.telriro.data.type.IxtaVelStatus.DeliveryIssue -> IxtaVelStatus.DELIVERYISSUE
                                uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Cancelled -> IxtaVelStatus.CANCELLED
                                else -> null
                            },
                        )
                    },
                    updatedDate = DateTime(it.updatedDate),
                    trackPackage = TrackPackageEntity(it.trackingId, it.trackingUrl),
                    deliveryAddress = DeliveryAddress(
                        it.deliveryAddress?.formattedAddress,
                        it.deliveryAddress?.postcode
                    ),
                    contacts = DeliveryContact(
                        it.contact?.firstName,
                        it.contact?.lastName
                    ),
                    tradingLocationAddress = it.tradingAddress?.formattedAddress
                )
            }
        // The count for the fixed key terminal_order is requested again on each conversion, so
        // every emitted response gets its own count.
        return IxtaVelSearch(
            filterCount = filterInteractor.count("terminal_order"),
            terminalOrders = terminalOrders
        )
    }

    fun getIxtaVelSearchEntity(
        customerId: String,
        filter: IxtaVelFilter
    ): Flow<ConstantsHolder<IxtaVelSearch>> {
        // A null locationIds filter is sent as an empty list, while a null statuses filter leaves
        // the statuses field absent.
        val locationIds = filter.locationIds?.toList().orEmpty()
        // Each string must equal a constant name exactly, for example "DISPATCHED" becomes
        // Dispatched. Any other string makes valueOf throw here, when the method is called and
        // before the flow exists, so the catch below never sees it.
        val statuses = filter.statuses?.map { IxtaVelStatus.valueOf(it) }?.map {
            when (it) {
                IxtaVelStatus.ORDERPLACED -> uk.co.lorrolio.telriro.data.type.IxtaVelStatus.OrderPlaced
                IxtaVelStatus.DISPATCHED -> uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Dispatched
                IxtaVelStatus.REDELIVERY -> uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Redelivery
                IxtaVelStatus.DELIVERYISSUE -> uk.co.lorrolio.telriro.data.type.IxtaVelStatus.DeliveryIssue
                IxtaVelStatus.DELIVERED -> uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Delivered
                IxtaVelStatus.CANCELLED -> uk.co.lorrolio.telriro.data.type.IxtaVelStatus.Cancelled
            }
        }
        val query = TerminalOrdersQuery(
            input = TerminalOrdersInput(
                accountId = customerId,
                locationIDs = locationIds,
                statuses = if (statuses == null) Optional.Absent else Optional.Present(statuses)
            )
        )
        // Nothing is sent until the returned flow is collected, and each new collection runs the
        // query again.
        val upstream = apolloClient
            .query(query)
            .toFlow()
        return flow<ConstantsHolder<IxtaVelSearch>> {
            // The collector emits into this builder's collector, so each Apollo response becomes
            // one success item, in order.
            upstream.collect(
                TerminalOrdersMapCollector(
                    this,
                    this@TerminalOrdersRepoImpl
                )
            )
        }
            .catch {
                // Exceptions from the query and from mapping are emitted as a single error item,
                // after which the flow completes. Exceptions thrown by the downstream collector
                // are not caught here.
                emit(ConstantsHolder.error(it))
            }
    }
}
