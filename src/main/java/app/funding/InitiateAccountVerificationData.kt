/*
 * Wraps an InitiateAccountVerification as the Apollo mutation data. Two data objects are equal,
 * hash alike and print alike when their wrapped results do.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class InitiateAccountVerificationData(
  val initiateAccountVerification: InitiateAccountVerification
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InitiateAccountVerificationData) return false
    if (initiateAccountVerification != other.initiateAccountVerification) return false
    return true
  }

  override fun hashCode(): Int = initiateAccountVerification.hashCode()

  override fun toString(): String = "Data(initiateAccountVerification=$initiateAccountVerification)"
}
