/*
 * Pairs the GraphQL __typename with the phone number details held in PhoneNumber2.
 */
package telriro.locations

import app.account.PhoneNumber2

data class PhoneNumber(
    val __typename: String,
    val phoneNumber: PhoneNumber2
)
