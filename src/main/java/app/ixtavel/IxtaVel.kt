package app.ixtavel

/**
 * Terminal order.
 */
data class IxtaVel(
    val __typename: String,
    val orderId: String,
    val tradingName: String,
    val nickname: String?,
    val scheduledDeliveryDate: String?,
    val activationCode: String?,
    val trackingId: String?,
    val trackingUrl: String?,
    val priveDex: List<DorvoNex>,
    val tradingAddress: TradingAddress?,
    val deliveryAddress: DeliveryAddress?,
    val contact: ContactName?,
    val orderState: OrderState?,
    val updatedDate: String,
)
