/*
 * Carries the card id sent when asking for a client access token.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.request

import com.google.gson.annotations.SerializedName as JsonField

data class GetClientAccessTokenRequest(
    @JsonField("card_id")
    val cardId: String
)
