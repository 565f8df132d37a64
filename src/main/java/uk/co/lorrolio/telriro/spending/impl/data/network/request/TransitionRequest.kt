/*
 * Request body naming a card, the state it should move to, and the reason for the change.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.request

import com.google.gson.annotations.SerializedName as JsonField

data class TransitionRequest(
    @JsonField("card_id")
    val cardId: String,
    @JsonField("state")
    val state: String,
    @JsonField("reason")
    val reason: String
)
