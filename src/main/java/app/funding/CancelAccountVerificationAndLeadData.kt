/*
 * Holds the mutation's result field, typed Any? because the document selects no subfields from it.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class CancelAccountVerificationAndLeadData(val cancelAccountVerificationAndLead: Any?) : Mutation.Data {

    override fun toString(): String = "Data(cancelAccountVerificationAndLead=$cancelAccountVerificationAndLead)"
}
