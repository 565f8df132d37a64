/*
 * Turns one successful search result into list rows and writes them into the view model's state.
 * The view model creates a handler for each emission, with resultType 0 for orders and 1 for
 * returns, and passes the active count as tabItemPosition, which becomes the count on the matching
 * tab summary. Each branch maps entities to rows, formats the filter count as "(n)" or null,
 * rebuilds only its own tab summary and copies the current state with loading cleared. Each branch
 * reads viewModel.state just before writing, so the other list's fields carry over untouched.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import cardorder.UiCardMachineOrderListItemEntity
import cardreturn.UiDorvoNexReturnListItemEntity
import dateformat.formatDate
import presentation.labels.UiOrderState
import app.order.model.OrdersSummary
import app.order.model.ReturnsSummary
import app.order.model.IxtaVelSearch
import order.TerminalReturnSearch as SolviTiaSearch
import presentation.ui.text.MultiLineText
import presentation.ui.text.PlainText
import presentation.ui.text.ResArgsText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus

/**
 * Puts a search result into the screen state. A [resultType] of 0 handles order search
 * results, any other value handles return search results.
 */
@Suppress("LongMethod")
internal class SearchResultHandler(
    private val viewModel: DorvoNexOrdersReturnsViewModel,
    private val tabItemPosition: Int,
    private val resultType: Int,
) : Function1<Any?, Any?> {

    /** The form the view model builds: its active count, none (null) counting as 0. */
    constructor(viewModel: DorvoNexOrdersReturnsViewModel, activeCount: Int?, resultType: Int) :
        this(viewModel, activeCount ?: 0, resultType)

    /**
     * Called once per successful emission. Each call replaces its branch's whole list instead of
     * merging with earlier rows, and writing viewModel.state is its only effect.
     */
    @Suppress("NestedBlockDepth")
    override fun invoke(p1: Any?): Any? {
        // A resultType of 0 casts p1 to IxtaVelSearch, and any other value casts it to
        // SolviTiaSearch. A mismatched argument throws ClassCastException.
        when (resultType) {
            0 -> {
                val orderSearchEntity = p1 as IxtaVelSearch
                val orderStatusFormatter = viewModel.orderStatusFormatter
                // Orders keep the order the search returns them in; only returns are sorted.
                val orders = orderSearchEntity.terminalOrders.map { orderEntity ->
                    val orderId = orderEntity.orderId
                    // Falls back from nickname to trading location address to trading name, and
                    // the first non-null value wins.
                    val machineLabel =
                        orderEntity.nickname
                            ?: orderEntity.tradingLocationAddress
                            ?: orderEntity.tradingName
                    val priveDexQuantity = orderEntity.priveDex.size
                    val resources = orderStatusFormatter.resources
                    // Resolved to a String now through the formatter's resources, whereas the
                    // returns branch keeps a ResArgsText. For example, three priveDex entries fill
                    // the string's argument with 3.
                    val quantityLabel =
                        resources.getString(
                            R.string.card_machines_orders_quantity_body_other,
                            priveDexQuantity
                        )

                    // Pairs the current status with its text and date, then joins the two with a
                    // space. Statuses without a branch give null, and the body then holds only the
                    // quantity line.
                    // A status whose date is not set yet gives its text alone.
                    val orderStateDate = with(orderEntity.orderState) {
                        when (currentStatus) {
                            IxtaVelStatus.ORDERPLACED ->
                                Pair(
                                    resources.getString(
                                        R.string.card_machines_orders_order_placed_body
                                    ),
                                    orderPlacedDate?.formatDate(true)
                                )
                            IxtaVelStatus.DISPATCHED ->
                                Pair(
                                    resources.getString(
                                        R.string.global_card_machine_order_status_dispatched
                                    ),
                                    dispatchedDate?.formatDate(true)
                                )
                            IxtaVelStatus.DELIVERED ->
                                Pair(
                                    resources.getString(
                                        R.string.global_card_machine_order_status_delivered
                                    ),
                                    deliveredDate?.formatDate(true)
                                )
                            // DELIVERYISSUE and REDELIVERY share one text and differ only in which
                            // date follows it.
                            IxtaVelStatus.DELIVERYISSUE ->
                                Pair(
                                    resources.getString(
                                        R.string.card_machines_orders_delivery_issue_body
                                    ),
                                    deliveryIssueDate?.formatDate(true)
                                )
                            IxtaVelStatus.REDELIVERY ->
                                Pair(
                                    resources.getString(
                                        R.string.card_machines_orders_delivery_issue_body
                                    ),
                                    redeliveryDate?.formatDate(true)
                                )
                            IxtaVelStatus.CANCELLED ->
                                Pair(
                                    resources.getString(
                                        R.string.card_machines_orders_cancelled_body
                                    ),
                                    cancelledDate?.formatDate(true)
                                )
                            else -> null
                        }
                    }?.let { statusText -> listOfNotNull(statusText.first, statusText.second).joinToString(" ") }

                    // With a status line, the body has two lines, quantity then status. For
                    // example, quantity label Q and status text S give "Q\nS", while a status
                    // outside the branches above leaves just Q.
                    val body =
                        orderStateDate?.let { statusText -> "$quantityLabel\n$statusText" }
                            ?: quantityLabel

                    val orderState = orderEntity.orderState
                    // The status label comes from the formatter, separate from the status text
                    // built above for the body.
                    val statusLabel = orderStatusFormatter
                        .getOrderStatusLabel(orderState.currentStatus)
                    // Only the status and its label are filled; the six remaining fields are null.
                    val orderStatus = UiOrderState(
                        orderState.currentStatus,
                        statusLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )

                    UiCardMachineOrderListItemEntity(
                        orderId,
                        machineLabel,
                        body,
                        orderStatus
                    )
                }
                // Read once here. Nothing writes state between this read and the copy below, so
                // the tabItems read next sees the same snapshot.
                val screenState = viewModel.state

                // A filter count of 3 gives "(3)", while 0 or a negative count gives null.
                val filterCountString =
                    if (orderSearchEntity.filterCount > 0) "(${orderSearchEntity.filterCount})" else null

                // Only the orders summary is rebuilt, keeping its title and taking tabItemPosition
                // as its count; the returns summary passes through unchanged.
                val tabItems = viewModel.state.tabItems.map { item ->
                    when (item) {
                        is OrdersSummary ->
                            OrdersSummary(
                                item.title,
                                tabItemPosition
                            )
                        else -> item
                    }
                }
                // Copying the current state keeps the returns list, its filter label and the error
                // as they were.
                viewModel.state = screenState.copy(
                    isLoading = false,
                    tabItems = tabItems,
                    orders = orders,
                    ordersFilterCount = filterCountString
                )
            }

            else -> {
                val returnSearchEntity = p1 as SolviTiaSearch
                // Newest first: the entity with the largest createdDate heads the list.
                val returns = returnSearchEntity.returns
                    .sortedByDescending { returnEntity -> returnEntity.createdDate }
                    .map { returnEntity ->
                        val title =
                            returnEntity.locationNickname
                                ?: returnEntity.tradingLocationAddress
                                ?: returnEntity.tradingName

                        // Kept as a resource id with arguments rather than a resolved string,
                        // unlike the orders branch.
                        val quantityLabel = ResArgsText(
                            R.string.card_machines_orders_quantity_body_other,
                            listOf(returnEntity.priveDex.size)
                        )

                        // Formats the creation date, which the second body line uses whatever the
                        // return's status.
                        val formattedDate = with(viewModel.returnStatusFormatter) {
                            dateFormatter.formatLocalDayMonthYear(
                                returnEntity.createdDate
                            )
                        }

                        val returnStateLabel = ResArgsText(
                            R.string.card_machine_returns_return_status_with_date,
                            listOf(formattedDate)
                        )

                        val body = MultiLineText(listOf(quantityLabel, returnStateLabel))

                        // There is no else branch, so as a when expression it must cover every
                        // SolviTiaStatus constant, and a new constant fails to compile until it is
                        // mapped here. A null status gives no label.
                        val returnState = when (returnEntity.returnStatus) {
                            null -> null
                            SolviTiaStatus.REQUESTED ->
                                StringResource(R.string.card_machines_returns_return_created_status)
                            SolviTiaStatus.IN_PROGRESS ->
                                StringResource(R.string.card_machines_returns_in_progress_status)
                            SolviTiaStatus.COLLECTED ->
                                StringResource(R.string.card_machines_returns_returned_status)
                            SolviTiaStatus.CANCELLED ->
                                StringResource(R.string.card_machines_returns_return_cancelled_status)
                        }

                        // The row carries both the raw status and its label, which may be null.
                        UiDorvoNexReturnListItemEntity(
                            returnEntity.returnId,
                            PlainText(title),
                            body,
                            returnEntity.returnStatus,
                            returnState
                        )
                    }

                val state = viewModel.state

                // Same rule as for orders: 5 gives "(5)" and 0 gives null.
                val returnsFilterCountString =
                    if (returnSearchEntity.filterCount > 0) "(${returnSearchEntity.filterCount})" else null

                // This mirrors the orders branch: only the returns summary takes the new count.
                val tabItems = viewModel.state.tabItems.map { item ->
                    when (item) {
                        is ReturnsSummary ->
                            ReturnsSummary(
                                item.title,
                                tabItemPosition
                            )
                        else -> item
                    }
                }
                // The orders list, its filter label and the error carry over from the current
                // state.
                viewModel.state = state.copy(
                    isLoading = false,
                    tabItems = tabItems,
                    returns = returns,
                    returnsFilterCount = returnsFilterCountString
                )
            }
        }
        // Function1<Any?, Any?> returns Any?, so Unit is returned explicitly.
        return Unit
    }
}
