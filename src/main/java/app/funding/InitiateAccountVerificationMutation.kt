/*
 * Defines the InitiateAccountVerification mutation, which sends a customer id, an institution id
 * and a callback URL and receives an authorisationUrl. serializeVariables writes the three
 * variables. The response adapter decodes the reply into the nested Data, whose single field holds
 * the typename and the URL. id(), document() and name() return the companion constants, and all
 * three constructor values take part in equality and hashing.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.InitiateAccountVerificationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InitiateAccountVerificationMutation(
    val customerId: String,
    val institutionId: String,
    val callbackUrl: String
) : Mutation<InitiateAccountVerificationData> {

    /**
     * The document declares customerId as ID! and the other two as String!, but all three go out
     * as plain strings through StringAdapter, each name() followed by its value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, this.customerId)
        writer.name("institutionId")
        StringAdapter.toJson(writer, customScalarAdapters, this.institutionId)
        writer.name("callbackUrl")
        StringAdapter.toJson(writer, customScalarAdapters, this.callbackUrl)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitiateAccountVerificationMutation) return false

        if (customerId != other.customerId) return false
        if (institutionId != other.institutionId) return false
        if (callbackUrl != other.callbackUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerId.hashCode()
        result = 31 * result + institutionId.hashCode()
        // Example: hashes a, b and c for the three values give 31 * (31 * a + b) + c = 961a + 31b
        // + c.
        result = 31 * result + callbackUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "InitiateAccountVerificationMutation(customerId=$customerId, institutionId=$institutionId, callbackUrl=$callbackUrl)"
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<InitiateAccountVerificationData> {
        // obj(false) wraps the response adapter without buffering the JSON first.
        return InitiateAccountVerificationAdapter.obj(false)
    }

    override fun id(): String {
        return "12748d86c472bdd770574d959f591c946c95b27f4b4957a83175da0b1724ff0a"
    }

    override fun document(): String {
        // The selection asks for __typename and authorisationUrl, which is why
        // InitiateAccountVerification carries exactly those two non-null strings.
        return "mutation InitiateAccountVerification(\$customerId: ID!, \$institutionId: String!, \$callbackUrl: String!) { initiateAccountVerification(customerId: \$customerId, institutionId: \$institutionId, callbackUrl: \$callbackUrl) { __typename authorisationUrl } }"
    }

    override fun name(): String {
        return "InitiateAccountVerification"
    }

    /**
     * Root of the decoded reply; initiateAccountVerification is typed non-null here.
     */
    class Data(
        val initiateAccountVerification: InitiateAccountVerification
    ) : Mutation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (initiateAccountVerification != other.initiateAccountVerification) return false

            return true
        }

        override fun hashCode(): Int {
            return initiateAccountVerification.hashCode()
        }

        override fun toString(): String {
            return "Data(initiateAccountVerification=$initiateAccountVerification)"
        }
    }

    /**
     * Both fields are typed non-null and match the two fields the document selects.
     */
    class InitiateAccountVerification(
        val __typename: String,
        val authorisationUrl: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitiateAccountVerification) return false

            if (__typename != other.__typename) return false
            if (authorisationUrl != other.authorisationUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Two-field hash: 31 times the typename hash, plus the URL hash.
            result = 31 * result + authorisationUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "InitiateAccountVerification(__typename=$__typename, authorisationUrl=$authorisationUrl)"
        }
    }

    /**
     * Static copies of the values returned by id(), document() and name(), so callers can read
     * them without building a mutation.
     */
    companion object {
        val OPERATION_ID: String = "12748d86c472bdd770574d959f591c946c95b27f4b4957a83175da0b1724ff0a"
        val QUERY_DOCUMENT: String = "mutation InitiateAccountVerification(\$customerId: ID!, \$institutionId: String!, \$callbackUrl: String!) { initiateAccountVerification(customerId: \$customerId, institutionId: \$institutionId, callbackUrl: \$callbackUrl) { __typename authorisationUrl } }"

        val OPERATION_NAME: String = "InitiateAccountVerification"
    }

}
