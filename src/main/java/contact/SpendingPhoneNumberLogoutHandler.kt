package contact

import app.security.PhoneNumberLogoutHandler
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

/** The spending screens' name for the phone number handler (its lookup and its logout clearing). */
typealias SpendingPhoneNumberLogoutHandler = PhoneNumberLogoutHandler

/** The customer service number of the selected customer's market, as the spending screens show it. */
suspend fun PhoneNumberLogoutHandler.getPhoneNumber(): String =
    updatePhoneNumber(PhoneNumber.CustomerService)
