/*
 * Turns a spending state response into bank account details, putting an empty string in place of
 * any missing account or user field and inserting dashes into a sort code that has none.
 */
package spending.mapping

import app.payment.model.BankAccountEntity
import logging2.Logger2
import uk.co.lorrolio.telriro.spending.impl.data.network.response.SpendingStateResponse

class AccountMapper {

	companion object

	fun toAccountDetails(from: SpendingStateResponse): BankAccountEntity {
		return with(from) {
			val accountNumber: String = bankAccount?.accountNumber ?: ""
			val swiftBIC: String = bankAccount?.bic ?: ""
			val sortCode: String = bankAccount?.sortCode ?: ""
			// Sort code should be formatted as 45-68-23. If it's not - format it
			val formattedSortCode: String = try {
				// A sort code that already has a dash, or has fewer than six characters, is kept
				// as is; otherwise "456823" becomes "45-68-23", and "12345678" becomes
				// "12-34-5678".
				if (sortCode.contains('-') || sortCode.length < 6) {
					sortCode
				} else {
					// first format
					val firstSB = StringBuilder(sortCode).apply {
						insert(2, '-') // insert '-' at index 2
					}
					val firstSortCodeInp = firstSB.toString()

					// second format
					val secondSB = StringBuilder(firstSortCodeInp).apply {
						insert(5, '-') // insert '-' at index 5
					}
					secondSB.toString()
				}
			} catch (ex: Exception) {
				// Any exception while formatting is logged, and the raw sort code is used instead.
				Logger2.d(ex)
				sortCode
			}
			val iban: String = bankAccount?.iban ?: ""
			val accountHolderFirstName: String = userInfo?.firstName ?: ""
			val accountHolderSecondName: String = userInfo?.lastName ?: ""
			// Arguments follow the entity's constructor order: number, formatted sort code, IBAN,
			// BIC, first name, last name.
			BankAccountEntity(accountNumber, formattedSortCode, iban, swiftBIC, accountHolderFirstName, accountHolderSecondName)
		}
	}
}
