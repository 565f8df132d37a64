/*
 * Holds the result of starting account verification: a type name and the authorisation URL. Both
 * fields take part in equality and in the 31-based hash.
 */
package app.funding

class InitiateAccountVerification(
  val typename: String,
  val authorisationUrl: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InitiateAccountVerification) return false
    if (typename != other.typename) return false
    if (authorisationUrl != other.authorisationUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + authorisationUrl.hashCode()
    return result
  }

  override fun toString(): String =
      "InitiateAccountVerification(__typename=$typename, authorisationUrl=$authorisationUrl)"
}
