/*
 * Wraps the SubmitBusinessFundingLead result as Apollo mutation data. Its field name matches the
 * alias used in the mutation document, and equality, hash and text delegate to it.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class SubmitBusinessFundingLeadData(
  val submitBusinessFundingLead: SubmitBusinessFundingLead
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitBusinessFundingLeadData) return false
    if (submitBusinessFundingLead != other.submitBusinessFundingLead) return false
    return true
  }

  override fun hashCode(): Int = submitBusinessFundingLead.hashCode()

  override fun toString(): String = "Data(submitBusinessFundingLead=$submitBusinessFundingLead)"
}
