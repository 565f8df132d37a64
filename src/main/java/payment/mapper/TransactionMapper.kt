/*
 * Turns a Payment record into a PaymentLinkEntity for display. It maps the source string to a
 * labelled payment method, derives a refund flag from app config and rebuilds the amount as a
 * BigDecimal. It also maps the status to a payment state and splits createdAt into a formatted
 * date and a zero-padded time. Missing description, url and reference become empty strings.
 */
package payment.mapper

import android.content.res.Resources
import app.features.Payment
import uk.co.lorrolio.telriro.data.type.PaymentStatus
import model.CompletedPayment
import model.FailedPayment
import app.payments.model.PaymentLink
import app.payments.model.PaymentLinkEntity
import model.PendingPayment
import app.payments.model.StringValue
import model.UnknownPayment
import app.payments.model.UnknownValue
import app.payments.model.VirtualTerminal
import dateformat.DateFormatter
import config.AppConfig
import com.google.android.gms.measurement.internal.y_2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import java.text.NumberFormat
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.R

class TransactionMapper(
        dateFormatter: DateFormatter,
        cardReaderManufacturerMapper: y_2,
        private val appConfig: AppConfig,
        private val resources: Resources
) {

    var dateTime: DateTime? = null

    fun mapTransaction(payment: Payment): PaymentLinkEntity {
        // Only "payment-links" and "virtual-terminal" get a localized label; any other source
        // gives UnknownValue.EMPTY.
        val source: StringValue = when (payment.source) {
            "payment-links" -> PaymentLink(resources.getString(R.string.global_transaction_payment_method_payment_link))
            "virtual-terminal" -> VirtualTerminal(resources.getString(R.string.global_transaction_payment_method_virtual_terminal))
            else -> UnknownValue.EMPTY
        }
        // Refunds follow the config switch for the matching source, so an unknown source never
        // allows them.
        val refundsEnabled =  when (source) {
            is PaymentLink -> appConfig.canCreatePaymentLinks()
            is VirtualTerminal -> appConfig.canCreateVirtualTerminal()
            else -> false
        }
        // The amount goes through toLong, text and NumberFormat, so a value yielding 1250 ends as
        // BigDecimal("1250.0"), with scale 1.
        val formattedAmount = payment.amount.toLong().toString()
        val number = NumberFormat.getInstance().parse(formattedAmount)
        val amount = if (number != null) BigDecimal(number.toDouble().toString()) else BigDecimal.ZERO
        val status = when (payment.status) {
            PaymentStatus.Paid -> CompletedPayment
            PaymentStatus.Unpaid -> PendingPayment
            PaymentStatus.Void -> FailedPayment
            else -> UnknownPayment
        }
        // Date and time are both built from createdAt; the time is padded to HH:mm, so 9:05
        // becomes "09:05".
        val localDate = DateFormatter.formatNumericDate(DateTime(payment.createdAt))
        // Uses the default time zone.
        val localTime = DateTime(payment.createdAt).toLocalTime()
            .run {
                "${hourOfDay.toString().padStart(2, '0')}:${minuteOfHour.toString().padStart(2, '0')}"
            }
        // GBP is used when y_2.e gives null for the currency.
        return PaymentLinkEntity(
            payment.paymentIntentId,
            amount,
            y_2.e(payment.currency) ?: CurrencyType.GBP,
            status,
            payment.description ?: "",
            localDate,
            localTime,
            source,
            payment.url ?: "",
            appConfig.canCreatePaymentLinks(),
            refundsEnabled,
            appConfig.canCreateVirtualTerminal(),
            refundsEnabled,
            payment.reference ?: "",
        )
    }

    companion object
}
