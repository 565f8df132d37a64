package app.profile

import X1.f_2
import app.graphql.customer2.AccountDetailsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2

/**
 * The query takes one variable, customerId; equality and hashing use only that value.
 */
class ProfileInformationQuery(
    val customerId: String
) : N_2<app.profile.ProfileData> {

    /**
     * The name written here must match the $customerId variable declared in the operation
     * document.
     */
    override fun a(writer: f_2, customScalarAdapters: CustomScalarAdapters) {
        writer.n0("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)
    }

    /**
     * The result is decoded with AccountDetailsAdapter into a nullable ProfileData.
     */
    override fun b(): H_2<app.profile.ProfileData?> = d_2.c(AccountDetailsAdapter, false)

    override fun c(): String = "61a62e8b7eda54ac50dc70f021a0ec5ae9e7eb150ddeb4acfa52bfcfae4abfaf"

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ProfileInformationQuery -> return false
            else -> {
                var equals = true
                if (customerId != other.customerId) equals = false
                return equals
            }
        }
    }

    override fun hashCode(): Int {
        var result = customerId.hashCode()
        return result
    }

    override fun toString(): String =
        "ProfileInformationQuery(customerId=$customerId)"

    companion object {
        const val OPERATION_NAME = "ProfileInformation"

        /**
         * The \$ escapes keep $customerId as literal query text rather than Kotlin string
         * templates. The selected fields (customerRole, customer, contact) match the ProfileData
         * constructor, so a field added here also needs a matching model property.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ProfileInformation(\$customerId: ID!) { customerRole(customerId: \$customerId) customer(customerId: \$customerId) { businessLegalType registeredInformation { registeredName registeredAddress { __typename ...RegisteredAddressDetails } } } contact { firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } }  fragment RegisteredAddressDetails on RegisteredAddress { id formattedAddress postcode }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"
    }
}
