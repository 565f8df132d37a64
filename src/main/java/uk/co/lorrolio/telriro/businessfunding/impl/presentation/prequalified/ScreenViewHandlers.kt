package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

// The funding screens' view event handlers (CallbackDispatcher kinds 0 to 4): each passes the
// route on to the screen's navigation callback, as PermissionNavigationEffect.handleViewEvent does.

object BespokeScreenViewHandler {
    @JvmStatic
    fun handleViewEvent(onNavigationEvent: (FundingRoute) -> Unit, event: FundingRoute) = onNavigationEvent(event)
}

object ErrorScreenViewHandler {
    @JvmStatic
    fun handleViewEvent(onNavigationEvent: (FundingRoute) -> Unit, event: FundingRoute) = onNavigationEvent(event)
}

object OffersLoadingScreenViewHandler {
    @JvmStatic
    fun handleViewEvent(onNavigationEvent: (FundingRoute) -> Unit, event: FundingRoute) = onNavigationEvent(event)
}

object OffersScreenViewHandler {
    @JvmStatic
    fun handleViewEvent(onNavigationEvent: (FundingRoute) -> Unit, event: FundingRoute) = onNavigationEvent(event)
}

object SignatureScreenViewHandler {
    @JvmStatic
    fun handleViewEvent(onNavigationEvent: (FundingRoute) -> Unit, event: FundingRoute) = onNavigationEvent(event)
}
