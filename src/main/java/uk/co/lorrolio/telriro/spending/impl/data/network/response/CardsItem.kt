/*
 * One entry in the spending state's card list, giving the card's id, its state, its fulfillment
 * status and whether a PIN has been set.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response

import com.google.gson.annotations.SerializedName as JsonField

data class CardsItem(
    @JsonField("card_state")
    val cardState: String,
    @JsonField("fulfillment_status")
    val fulfillmentStatus: String,
    @JsonField("pin_is_set")
    val isPinSet: Boolean,
    @JsonField("card_id")
    val cardId: String
)
