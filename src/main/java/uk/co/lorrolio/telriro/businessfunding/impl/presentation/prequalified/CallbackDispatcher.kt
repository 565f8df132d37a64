/*
 * Sends one incoming value to a callback. The constructor's kind chooses both the cast and the
 * path: kinds 0 to 5 cast the value to FundingRoute and pass it, with the callback, to one
 * handler's handleViewEvent. Kinds 6 and 7 pass a Boolean, kind 8 an offers entity, and any other
 * kind a String straight to the callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

class CallbackDispatcher(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value of the wrong type makes the cast throw before anything runs; for example, kind 6
        // given a String fails without calling the callback.
        when (kind) {
            0 -> BespokeScreenViewHandler.handleViewEvent(
                callback,
                value as FundingRoute,
            )
            1 -> ErrorScreenViewHandler.handleViewEvent(
                callback,
                value as FundingRoute,
            )
            2 -> OffersLoadingScreenViewHandler.handleViewEvent(
                callback,
                value as FundingRoute,
            )
            3 -> OffersScreenViewHandler.handleViewEvent(
                callback,
                value as FundingRoute,
            )
            4 -> SignatureScreenViewHandler.handleViewEvent(
                callback,
                value as FundingRoute,
            )
            // PermissionNavigationEffect registers this kind, and its handler just calls the
            // callback with the route.
            5 -> PermissionNavigationEffect.handleViewEvent(
                callback,
                value as FundingRoute,
            )
            6 -> callback(value as Boolean)
            7 -> callback(value as Boolean)
            8 -> callback(value as BusinessFundingOffersEntity)
            else -> callback(value as String)
        }
    }
}
