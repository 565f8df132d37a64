package paymentlink

import paymentfilter.PaymentLinkStatusEntity
import paymentfilter.PaymentSourceEntity

/**
 * A status the payments list can be filtered by. The filter option ids are the class simple names
 * (PaidStatus, UnpaidStatus...), see PaymentsFilterFactory.
 */
sealed class PaymentStatusOption(val entity: PaymentLinkStatusEntity)

object PaidStatus : PaymentStatusOption(PaymentLinkStatusEntity.Paid)
object UnpaidStatus : PaymentStatusOption(PaymentLinkStatusEntity.Unpaid)
object VoidStatus : PaymentStatusOption(PaymentLinkStatusEntity.Void)
object UncollectedStatus : PaymentStatusOption(PaymentLinkStatusEntity.Uncollected)

/** A source the payments list can be filtered by; the option ids are the class simple names. */
sealed class PaymentSourceOption(val entity: PaymentSourceEntity)

object PaymentLinkSource : PaymentSourceOption(PaymentSourceEntity.PaymentLinks)
object VirtualTerminalSource : PaymentSourceOption(PaymentSourceEntity.VirtualTerminal)

/** Every status, in the order the filter offers them; the default when none is chosen. */
object PaymentStatuses {
    val all: List<PaymentStatusOption> = listOf(PaidStatus, UnpaidStatus, VoidStatus, UncollectedStatus)
}

/** Every source; the default when none is chosen. */
object PaymentSources {
    val all: List<PaymentSourceOption> = listOf(PaymentLinkSource, VirtualTerminalSource)
}

/**
 * The option-id readers of the payments filter mapper: 16 finds the status, 17 the source whose
 * class simple name is the id (null when none matches), 18 passes the location id through.
 */
class PaymentFilterLambdas(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        16 -> PaymentStatuses.all.find { value as String == it::class.simpleName.toString() }
        17 -> PaymentSources.all.find { value as String == it::class.simpleName.toString() }
        else -> value as String
    }
}
