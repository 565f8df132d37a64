/*
 * Describes an Apollo query that fetches a customer's role, business details and contact for one
 * customer id. serializeVariables writes that id as the only variable. The query text and name
 * come from the companion object. Responses are read into ProfileData through
 * AccountDetailsAdapter wrapped as an object adapter. Two queries are equal when their customerId
 * values match.
 */
package app.profile

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.customer2.AccountDetailsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

class ProfileInformationQuery(
    val customerId: String
) : Query<app.profile.ProfileData> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only the customerId name and its string value are written; no beginObject or endObject
        // happens here, so the writer must already be inside a JSON object.
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    override fun rootField() = dataField("Query")

    /**
     * obj(false) wraps the adapter for a JSON object without buffering it first.
     */
    override fun adapter(): Adapter<app.profile.ProfileData> = AccountDetailsAdapter.obj(false)

    override fun id(): String = "61a62e8b7eda54ac50dc70f021a0ec5ae9e7eb150ddeb4acfa52bfcfae4abfaf"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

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
        // Hash rests on customerId alone, the only field equals compares.
        var result = customerId.hashCode()
        return result
    }

    override fun toString(): String =
        "ProfileInformationQuery(customerId=$customerId)"

    companion object {
        const val OPERATION_NAME = "ProfileInformation"

        /**
         * The document declares one required ID variable, passed to both customerRole and
         * customer, while contact takes no argument. The two fragments supply the address and
         * phone fields, and the getter returns the same text on every access.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ProfileInformation(\$customerId: ID!) { customerRole(customerId: \$customerId) customer(customerId: \$customerId) { businessLegalType registeredInformation { registeredName registeredAddress { __typename ...RegisteredAddressDetails } } } contact { firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } }  fragment RegisteredAddressDetails on RegisteredAddress { id formattedAddress postcode }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"
    }
}
