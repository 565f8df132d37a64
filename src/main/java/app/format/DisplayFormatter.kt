/*
 * Turns funding offers into display strings. Amounts go to b_2.b as BigDecimals, together with
 * y_2.e's result for the currency code. formatAmount then cuts off the fraction, and buildReport
 * packs an Offer's strings into a BusinessFundingOffersEntity, returning null for a null offer.
 * The companion counts whole days until an expiry.
 */
package app.format

import app.datetime.LocalDateTimes
import app.graphql.Offer
import app.lending.state.BusinessFundingOffersEntity
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import uk.co.lorrolio.telriro.data.mapper.UpdateResultMapper
import java.math.BigDecimal
import java.text.DecimalFormat
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDateTime

class DisplayFormatter constructor(
    currencyTypeParser: y_2,
    currencyFormatter: b_2,
    val dateProvider: LocalDateTimes,
    updateResultMapper: UpdateResultMapper
) {

    fun formatAmount(iso: String?, amount: Double): String {
        var formatted = b_2.b(
            BigDecimal.valueOf(amount),
            iso?.let { y_2.e(it) }
        )
        try {
            // Keeps only the text before the first ".", so "1,234.56" becomes "1,234". With no "."
            // indexOf returns -1, substring throws, and the catch returns the string unchanged.
            formatted = formatted.substring(
                0,
                formatted.indexOf(".")
            )
        } catch (e: Exception) {
            // no decimal point: the amount is kept as formatted
        }
        return formatted
    }

    fun buildReport(offer: Offer?, monthYear: Boolean): BusinessFundingOffersEntity? {
        val currencyType = offer?.currencyIsoCode?.let { y_2.e(it) }
        val dateFormat = if (monthYear) "MMMM yyyy" else "dd MMM yyyy"
        return offer?.let {
            // Going through toString and the String constructor keeps the double's short decimal
            // form, so 0.1 stays 0.1 rather than BigDecimal(0.1)'s long binary expansion.
            val amount = b_2.b(
                BigDecimal(it.youWillGet.toString()), currencyType
            )
            val fee = it.fee?.let { b_2.b(BigDecimal(it.toString()), currencyType) } ?: ""
            val totalRepayment = b_2.b(
                BigDecimal(it.youWillRepay.toString()), currencyType
            )
            // Trailing zeros are dropped, so a sweep of 10.0 gives "10" and 12.5 gives "12.5".
            val repaymentPercentage = DecimalFormat().run {
                minimumFractionDigits = 0
                format(it.sweep)
            }
            val repaymentDate = DateTime(it.estimatedRepaymentDate).toString(dateFormat) ?: ""
            BusinessFundingOffersEntity(
                id = it.offerId,
                offerAmount = amount,
                offerAmountDouble = it.youWillGet,
                fee = fee,
                totalToRepay = totalRepayment,
                repaymentPercentage = repaymentPercentage,
                repaymentDate = repaymentDate
            )
        }
    }

    companion object {
        @JvmStatic
        fun countDaysBetween(currentDateString: LocalDateTime, offerExpiryString: String): Int {
            val date: LocalDateTime = DateTime(offerExpiryString).toLocalDateTime()
            // Only whole days count, so 2 days 23 hours gives 2, and an expiry already past gives
            // a negative number.
            return Days.daysBetween(currentDateString, date).days
        }
    }
}
