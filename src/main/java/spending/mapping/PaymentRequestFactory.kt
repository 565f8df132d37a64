/*
 * Builds a user token entity from a client access token response. It adds the card token and the
 * callback URL. The card holder names come from the optional bank account, and each is an empty
 * string when the account is null.
 */
package spending.mapping

import app.payment.model.BankAccountEntity
import app.payment.model.UserTokenEntity
import uk.co.lorrolio.telriro.spending.impl.data.network.response.GetClientAccessTokenResponse

class PaymentRequestFactory {

	fun buildRequest(response: GetClientAccessTokenResponse, callbackUrl: String = "",
	                 bankAccount: BankAccountEntity? = null, cardToken: String): UserTokenEntity {
		return with(response) {
			UserTokenEntity(userId,
				applicationId,
				token,
				isOneTime,
				cardToken,
				bankAccount?.cardHolderFirstName ?: "",
				bankAccount?.cardHolderLastName ?: "",
				callbackUrl)
		}
	}
}
