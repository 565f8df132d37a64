/*
 * Carries the card acceptor's address and identifier strings, mapped from snake_case JSON keys;
 * only name is nullable and defaults to null, and every other field is declared non-null.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction

import com.google.gson.annotations.SerializedName

data class CardAcceptor(

    @SerializedName("street_address")
    val streetAddress: String,

    @SerializedName("country_code")
    val countryCode: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("mid")
    val mid: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("mcc")
    val mcc: String,

    @SerializedName("postal_code")
    val postalCode: String
)
