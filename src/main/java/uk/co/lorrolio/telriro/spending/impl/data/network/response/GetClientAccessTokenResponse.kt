/*
 * Reply to a client access token request: the token, its expiry kept as a raw string, a one-time
 * flag, and the application and user ids.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response

import com.google.gson.annotations.SerializedName as JsonField

data class GetClientAccessTokenResponse(
    @JsonField("application_id")
    val applicationId: String,
    @JsonField("token")
    val token: String,
    @JsonField("token_expiry")
    val tokenExpiry: String,
    @JsonField("one_time")
    val isOneTime: Boolean,
    @JsonField("user_id")
    val userId: String
)
