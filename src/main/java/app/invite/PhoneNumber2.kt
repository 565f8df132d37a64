/*
 * Pairs a typename with the account package's PhoneNumber2 fragment data.
 */
package app.invite

import app.account.PhoneNumber2 as PhoneNumber

data class PhoneNumber2(val __typename: String, val phoneNumber: PhoneNumber) {
  override fun toString(): String = "PhoneNumber(__typename=$__typename, phoneNumber=$phoneNumber)"
}
