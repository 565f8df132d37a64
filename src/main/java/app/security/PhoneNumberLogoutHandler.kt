/*
 * Logout handler at Mid priority. When clear runs, it empties the phone number repository's cached
 * numbers.
 */
package app.security

import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.data.repository.phonenumber.PhoneNumberRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

class PhoneNumberLogoutHandler internal constructor(
	private val phoneNumberRepo: PhoneNumberRepositoryImpl,
	private val customersRepo: CustomersRepoImpl
) : LogoutHandler {

	override fun getLogoutPriority() = LogoutPriority.Mid
	
	override suspend fun clear() {
		phoneNumberRepo.cachedPhoneNumbers.clear()
	}

	/**
	 * Reads the market id from the customers repository on each call, so the lookup always uses
	 * whichever customer is selected at that moment.
	 */
	suspend fun updatePhoneNumber(phoneNumber: PhoneNumber): String =
		phoneNumberRepo.getPhoneNumber(customersRepo.getSelectedCustomerMarketId(), phoneNumber)
}
