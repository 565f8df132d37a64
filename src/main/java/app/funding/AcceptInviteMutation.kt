/*
 * Describes the AcceptInvite GraphQL mutation for the Apollo client. An instance carries one
 * invite id and writes it as the inviteId variable. It also supplies the operation id, document
 * text and name that go with the request. The reply is read through AcceptInviteAdapter, and the
 * nested Data classes model a result that is either an Invite carrying its inviteId or an
 * AcceptInviteError carrying an errorType. Equality and hashing depend only on inviteId, so two
 * mutations built for the same invite compare equal.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.AcceptInviteAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.AcceptInviteErrorType

class AcceptInviteMutation(val inviteId: String): Mutation<AcceptInviteData> {

    /**
     * Writes the single inviteId variable, which the document declares as ID!, as a plain string;
     * the name() call must come before its value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inviteId")
        StringAdapter.toJson(writer, customScalarAdapters, this.inviteId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptInviteMutation) return false

        if (inviteId != other.inviteId) return false

        return true
    }

    /**
     * Kept consistent with equals, which also looks only at inviteId.
     */
    override fun hashCode(): Int {
        var result = inviteId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AcceptInviteMutation(inviteId=$inviteId)"
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<AcceptInviteData> {
        // obj(false) wraps the adapter as an object adapter that reads the reply without buffering
        // the JSON first.
        return AcceptInviteAdapter.obj(false)
    }

    override fun id(): String {
        // Same string as OPERATION_ID in the companion; change both together with document() and
        // QUERY_DOCUMENT.
        return "0981c860989e125ecea1d4f90a0a17a9d14531216ef748a59a0fc8f32033e458"
    }

    override fun document(): String {
        // The backslash escapes stop Kotlin from interpolating, so the text sent holds the literal
        // $inviteId variable reference; it is identical to QUERY_DOCUMENT.
        return "mutation AcceptInvite(\$inviteId: ID!) { acceptInvite(inviteId: \$inviteId) { __typename ... on Invite { inviteId } ... on AcceptInviteError { errorType } } }"
    }

    override fun name(): String {
        return "AcceptInvite"
    }

    class Data(
        val acceptInvite: AcceptInvite
    ) : Mutation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (acceptInvite != other.acceptInvite) return false

            return true
        }

        override fun hashCode(): Int {
            return acceptInvite.hashCode()
        }

        override fun toString(): String {
            return "Data(acceptInvite=$acceptInvite)"
        }

        /**
         * Mirrors the acceptInvite selection: __typename is always requested, and onInvite and
         * onAcceptInviteError match the two inline fragments, both nullable so a reply need fill
         * only the one that applies.
         */
        class AcceptInvite(
            val __typename: String,
            val onInvite: OnInvite?,
            val onAcceptInviteError: OnAcceptInviteError?
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AcceptInvite) return false

                if (__typename != other.__typename) return false
                if (onInvite != other.onInvite) return false
                if (onAcceptInviteError != other.onAcceptInviteError) return false

                return true
            }

            override fun hashCode(): Int {
                var result = __typename.hashCode()
                // With both fragments null, each step adds 0, so the hash is 31 * 31 *
                // __typename.hashCode(), that is 961 times the typename hash.
                result = 31 * result + (onInvite?.hashCode() ?: 0)
                result = 31 * result + (onAcceptInviteError?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "AcceptInvite(__typename=$__typename, onInvite=$onInvite, onAcceptInviteError=$onAcceptInviteError)"
            }
        }

        /**
         * errorType is nullable, and a null value hashes to 0.
         */
        class OnAcceptInviteError(
            val errorType: AcceptInviteErrorType?
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnAcceptInviteError) return false

                if (errorType != other.errorType) return false

                return true
            }

            override fun hashCode(): Int {
                return errorType?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "OnAcceptInviteError(errorType=$errorType)"
            }
        }

        class OnInvite(
            val inviteId: String
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnInvite) return false

                if (inviteId != other.inviteId) return false

                return true
            }

            override fun hashCode(): Int {
                return inviteId.hashCode()
            }

            override fun toString(): String {
                return "OnInvite(inviteId=$inviteId)"
            }
        }
    }

    /**
     * Static copies of what id(), document() and name() return, readable without building a
     * mutation.
     */
    companion object {
        val OPERATION_ID: String = "0981c860989e125ecea1d4f90a0a17a9d14531216ef748a59a0fc8f32033e458"
        val QUERY_DOCUMENT: String = "mutation AcceptInvite(\$inviteId: ID!) { acceptInvite(inviteId: \$inviteId) { __typename ... on Invite { inviteId } ... on AcceptInviteError { errorType } } }"
        val OPERATION_NAME: String = "AcceptInvite"
    }

}
