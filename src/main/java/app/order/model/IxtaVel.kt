package app.order.model

import org.joda.time.DateTime
import java.util.ArrayList

/**
 * Only nickname, scheduledDeliveryDate, the card machine fields and tradingLocationAddress may be
 * null. priveDex is a mutable ArrayList that copy() shares, so changing it affects both
 * instances.
 */
data class IxtaVel(
    val orderId: String,
    val tradingName: String,
    val nickname: String?,
    val scheduledDeliveryDate: DateTime?,
    val priveDex: ArrayList<IxtaVelDorvoNex>,
    val orderState: IxtaVelState,
    val updatedDate: DateTime,
    val trackPackage: TrackPackageEntity,
    val deliveryAddress: DeliveryAddress,
    val deliveryContact: DeliveryContact,
    val tradingLocationAddress: String?
) {
    override fun toString(): String =
        "IxtaVelEntity(orderId=$orderId, tradingName=$tradingName, nickname=$nickname, " +
            "scheduledDeliveryDate=$scheduledDeliveryDate, priveDex=$priveDex, orderState=$orderState, " +
            "updatedDate=$updatedDate, trackPackage=$trackPackage, deliveryAddress=$deliveryAddress, " +
            "deliveryContact=$deliveryContact, tradingLocationAddress=$tradingLocationAddress)"
}
