/*
 * Response data that wraps one non-null confirmAccountVerificationConsent result, which toString
 * prints as Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class ConfirmAccountVerificationConsentData(
    val confirmAccountVerificationConsent: ConfirmAccountVerificationConsent
) : Query.Data {
    override fun toString(): String =
        "Data(confirmAccountVerificationConsent=$confirmAccountVerificationConsent)"
}
