/*
 * Personal details of the user within the spending state, with the start date kept as an unparsed
 * string from the start_date key.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response

import com.google.gson.annotations.SerializedName as JsonField

data class UserInfo(
    @JsonField("first_name")
    val firstName: String,
    @JsonField("middle_name")
    val middleName: String,
    @JsonField("last_name")
    val lastName: String,
    @JsonField("start_date")
    val userStartDate: String,
    @JsonField("phone")
    val phone: String
)
