/*
 * Converts a page of spending transactions into a result that holds the balance, transactions
 * grouped by date and the paging cursors. The currency of the first transaction in the first group
 * is used to format every amount, including each group's net total and the account balance. For
 * each transaction, the status, payment method and polarity strings are mapped to fixed entity
 * kinds, and its title, message, date and time are derived along the way.
 */
package spending.mapping

import android.content.res.Resources
import android.text.format.DateUtils
import kotlin.Any as FeatureFlags
import app.spending.entity.ApprovedFilter
import app.spending.entity.ClearedFilter
import app.spending.entity.DeclinedFilter
import app.spending.entity.PendingFilter
import app.spending.entity.ReversedFilter
import app.spending.entity.SettledFilter
import app.spending.entity.SpendingBalanceEntity
import app.spending.entity.SpendingTransactionCursorsEntity
import app.spending.entity.SpendingTransactionDateGroupEntity
import app.spending.entity.SpendingTransactionEntity
import app.spending.entity.SpendingTransactionResult
import app.spending.entity.TransactionKind
import app.spending.entity.VoidedFilter
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction.SpendingPaymentMethodResponse
import uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction.SpendingTransactionResponse

class TransactionMapper(
	currencyFormatter: b_2,
	currencyParser: y_2,
	dateFormatter: DateFormatter,
	featureFlags: FeatureFlags,
	private val resources: Resources
) {

	companion object

	/** The transactions page as the repository maps it. */
	fun map(from: SpendingTransactionResponse): SpendingTransactionResult = toTransactionState(from)

	fun toTransactionState(from: SpendingTransactionResponse): SpendingTransactionResult {
		return with(from) {
			// Null when the first group or its first transaction is missing or has no currency;
			// that null is then passed to every amount formatting call below.
			val currencyType: CurrencyType? =
				transactions.dateGroups?.firstOrNull()?.transactions?.firstOrNull()?.currency?.let {
					y_2.e(it)
				}

			val cursor = this.transactions.cursors
			val transactionCursorState = SpendingTransactionCursorsEntity(
				before = cursor.before,
				after = cursor.after
			)

			// Null date groups are dropped, and a missing group list produces no groups through
			// orEmpty.
			val spendingTransactionDateGroupEntities = transactions.dateGroups?.filterNotNull()?.map { dateGroup ->
				val dailyTransactionCount = dateGroup.count
				val dailyNetAmount = b_2.b(BigDecimal(dateGroup.balance), currencyType)

				val spendingTransactionEntities =
					dateGroup.transactions?.filterNotNull()?.map { transactionsItem ->
						with(transactionsItem) {
							// Any status other than the three listed is shown as voided.
							val statusEntity = when (status) {
								"DECLINED" -> DeclinedFilter.INSTANCE
								"PENDING" -> PendingFilter.INSTANCE
								"COMPLETION" -> SettledFilter.INSTANCE
								else -> VoidedFilter.INSTANCE

							}
							// An empty or missing acceptor name falls back to the memo, which may
							// itself be null.
							val categoryName =
								cardAcceptor.name?.takeIf { it.isNotEmpty() } ?: memo


							// A declined transaction shows the response text; otherwise the memo
							// is shown only when p0_2.c returns true for the acceptor name.
							val errorMessage = if (statusEntity is DeclinedFilter) {
								responseText
							} else {
								when {
									memo != null && cardAcceptor.name?.let { p0_2.c(it) } == true -> memo
									else -> null
								}
							}
							// Unrecognised payment methods fall back to UNKNOWN
							val paymentMethodResponse = SpendingPaymentMethodResponse.entries.find {
								// Matching ignores case, so a method of "chip" selects CHIP.
								it.name.equals(paymentMethod ?: "", ignoreCase = true)
							} ?: SpendingPaymentMethodResponse.UNKNOWN
							// Every branch uses categoryName as the title; only the icon kind
							// depends on the payment method.
							val (transactionTitle, transactionIcon) =
								when (paymentMethodResponse) {
									SpendingPaymentMethodResponse.CHIP,
									SpendingPaymentMethodResponse.CHIP_FALLBACK,
									-> Pair(categoryName, TransactionKind.second)
									SpendingPaymentMethodResponse.MAG_STRIPE_CONTACTLESS, SpendingPaymentMethodResponse.CHIP_CONTACTLESS -> Pair(
										categoryName,
										ApprovedFilter.INSTANCE
									)
									SpendingPaymentMethodResponse.MAG_STRIPE,
									->
										Pair(categoryName, TransactionKind.third)
									SpendingPaymentMethodResponse.BAR_CODE ->
										Pair(categoryName, TransactionKind.first)
									SpendingPaymentMethodResponse.OTHER,
									SpendingPaymentMethodResponse.MANUAL,
									SpendingPaymentMethodResponse.CARD_ON_FILE,
									SpendingPaymentMethodResponse.OCR,
									SpendingPaymentMethodResponse.MICR,
									-> Pair(categoryName, TransactionKind.fourth)
									SpendingPaymentMethodResponse.UNKNOWN -> Pair(categoryName, ReversedFilter.INSTANCE)
								}

							// Any polarity other than DEBIT or CREDIT maps to the sixth kind.
							val polarityKind = when (polarity) {
								"DEBIT" -> TransactionKind.fifth
								"CREDIT" -> ClearedFilter.INSTANCE
								else -> TransactionKind.sixth
							}

							// transactionDateTime is parsed twice, once for the full date text and
							// once for the HH:mm time; a value that cannot be parsed throws and
							// stops the whole mapping.
							SpendingTransactionEntity(
								transactionId = transactionId,
								location = transactionTitle ?: "",
								currency = currency,
								amount = b_2.b(BigDecimal(amount), currencyType),
								polarity = polarityKind,
								message = errorMessage,
								dateTime = DateFormatter.formatDateTime(DateTime.parse(transactionDateTime), false),
								time = DateTimeFormat.forPattern("HH:mm").print(DateTime.parse(transactionDateTime)),
								status = statusEntity,
								paymentMethod = transactionIcon
							)
						}
					} ?: emptyList()
				// The group date must match this pattern exactly, including a numeric zone offset
				// such as +0000, or parsing throws.
				val date = DateTime.parse(dateGroup.date, DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZ"))
				val dateFormat = when {
					// DateUtils.isToday compares against the device's current day, so a group
					// dated today shows the localized "today" label instead of a date.
					DateUtils.isToday(date.millis) -> resources.getString(R.string.global_date_range_today)
					else -> DateTimeFormat.forPattern("dd MMM yyyy").print(date)
				}
				SpendingTransactionDateGroupEntity(dateFormat, dailyTransactionCount, dailyNetAmount, spendingTransactionEntities)
			}.orEmpty()
			// The balance is formatted with the same first-transaction currency, so a page with no
			// transactions passes a null currencyType here.
			val currentBalance = b_2.b(BigDecimal(accountBalance), currencyType)
			// The groups are copied into a new ArrayList before they are handed to the result.
			SpendingTransactionResult(
				SpendingBalanceEntity(currencyType, accountBalance, currentBalance),
				ArrayList(spendingTransactionDateGroupEntities),
				transactionCursorState
			)
		}
	}
}
