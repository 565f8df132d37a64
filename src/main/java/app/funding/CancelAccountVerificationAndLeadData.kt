package app.funding

import com.apollographql.apollo3.api.E_2

/**
 * The field has no selection set, so the result is a scalar held as Any?.
 */
data class CancelAccountVerificationAndLeadData(val cancelAccountVerificationAndLead: Any?) : E_2 {

    override fun toString(): String = "Data(cancelAccountVerificationAndLead=$cancelAccountVerificationAndLead)"
}
