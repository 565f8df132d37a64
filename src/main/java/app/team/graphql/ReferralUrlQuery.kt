package app.team.graphql

import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import adapter.ReferralUrlAdapter

data class ReferralUrlQuery(
    val customerId: String
) : N_2 {
    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME

    /**
     * The variable name written here must match \$customerId in OPERATION_DOCUMENT.
     */
    override fun a(writer: X1.f_2, customScalarAdapters: o_2) {
        with(writer) {
            // The name is written before its value.
            this.n0("customerId")
            d_2.a.b(this, customScalarAdapters, customerId)
        }
    }

    override fun b(): H_2<ReferralUrlData> = d_2.c(ReferralUrlAdapter, false)

    override fun toString() = "ReferralUrlQuery(customerId=" + customerId + ")"

    companion object {
        /**
         * Declares customerId as ID!, matching the non-null customerId property.
         */
        val OPERATION_DOCUMENT: String =
            "query ReferralUrl(\$customerId: ID!) { customerReferralUrl(customerId: \$customerId) }"

        val OPERATION_ID: String = "cbd25b563aee7b18b385184986d65e3bc59862e46c50305b9107d77c9a919885"

        val OPERATION_NAME: String = "ReferralUrl"
    }
}
