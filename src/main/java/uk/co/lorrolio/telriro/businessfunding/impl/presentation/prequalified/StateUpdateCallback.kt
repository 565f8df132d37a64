/*
 * Applies a value to a target chosen by kind. Kind 0 sets a Boolean state and kind 1 sets the
 * selected-offer state. Any other kind reads the target as an offers entity and the value as a
 * LazyGridScope, and adds four grid items built from that entity.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.lending.state.BusinessFundingOffersEntity

class StateUpdateCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as MutableState<Boolean>).value = value as Boolean
            // The cast is to a non-null entity, so passing null throws instead of clearing the
            // selection.
            1 -> (target as MutableState<BusinessFundingOffersEntity?>).value = value as BusinessFundingOffersEntity
            else -> {
                val params = target as BusinessFundingOffersEntity
                val builder = value as LazyGridScope
                builder.item(content = OfferGridItem(params, 0))
                builder.item(content = OfferGridItem(params, 1))
                builder.item(content = OfferGridItem(params, 2))
                builder.item(content = OfferGridItem(params, 3))
            }
        }
    }
}
