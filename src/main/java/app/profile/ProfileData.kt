/*
 * Holds the result data of the profile query: the customer's role, customer details and contact,
 * each optional. Each field takes part in equality and hashing.
 */
package app.profile

import com.apollographql.apollo3.api.Query
import uk.co.lorrolio.telriro.data.type.Role

/**
 * Implements Query.Data so it can serve as the data type of ProfileInformationQuery.
 */
class ProfileData(
    val customerRole: Role?,
    val customer: app.profile.Customer?,
    val contact: app.profile.Contact?
) : Query.Data {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ProfileData -> return false
            else -> {
                var equals = true
                if (customerRole != other.customerRole) equals = false
                if (customer != other.customer) equals = false
                if (contact != other.contact) equals = false
                return equals
            }
        }
    }

    /**
     * Trace with role hash 1, customer 2 and contact 3: the steps give 31, then 31 * (31 + 2) =
     * 1023, then 1023 + 3 = 1026. Any null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = 31 * (customerRole?.hashCode() ?: 0)
        result = 31 * (result + (customer?.hashCode() ?: 0))
        result += contact?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "Data(customerRole=$customerRole, customer=$customer, contact=$contact)"
}
