/*
 * Describes the ReferralUrl GraphQL query for one customerId to an Apollo client. The client takes
 * the query text, id and name from the companion constants, writes customerId through
 * serializeVariables, and parses the response with ReferralUrlAdapter into ReferralUrlData.
 */
package app.team.graphql

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ReferralUrlAdapter

data class ReferralUrlQuery(
    val customerId: String
) : Query<ReferralUrlData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The writer must already be inside an open JSON object, because only the name and value are
     * written; customerId fills the ID! variable.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        with(writer) {
            this.name("customerId")
            StringAdapter.toJson(this, customScalarAdapters, customerId)
        }
    }

    override fun rootField() = dataField("Query")

    /**
     * obj(false) lets ReferralUrlAdapter read the data as a JSON object without buffering it
     * first.
     */
    override fun adapter(): Adapter<ReferralUrlData> = ReferralUrlAdapter.obj(false)

    override fun toString() = "ReferralUrlQuery(customerId=" + customerId + ")"

    companion object {
        val OPERATION_DOCUMENT: String =
            "query ReferralUrl(\$customerId: ID!) { customerReferralUrl(customerId: \$customerId) }"

        /**
         * Returned by id() and stored apart from the query text, so editing OPERATION_DOCUMENT
         * does not change it.
         */
        val OPERATION_ID: String = "cbd25b563aee7b18b385184986d65e3bc59862e46c50305b9107d77c9a919885"

        val OPERATION_NAME: String = "ReferralUrl"
    }
}
