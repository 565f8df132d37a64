/*
 * Holds a phone number as fragment data: type name, three-letter country code, calling code and
 * number, all required.
 */
package app.account

import com.apollographql.apollo3.api.Fragment

data class PhoneNumber2(
    val typeName: String,
    val countryIsoAlpha3: String,
    val internationalCallingCode: String,
    val telephoneNumber: String
) : Fragment.Data {

    override fun toString(): String =
        "PhoneNumber(__typename=$typeName, countryIsoAlpha3=$countryIsoAlpha3, " +
            "internationalCallingCode=$internationalCallingCode, telephoneNumber=$telephoneNumber)"
}
