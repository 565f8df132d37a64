package app.data.ixtavel

/**
 * Success branch; orderId is the only field selected on IxtaVelCreated.
 */
data class OnIxtaVelCreated(
    val orderId: String
)
