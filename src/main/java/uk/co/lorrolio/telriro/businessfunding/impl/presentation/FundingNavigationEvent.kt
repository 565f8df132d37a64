package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/** A funding screen's navigation request, under the name the learn-more screen hands it on by. */
typealias FundingNavigationEvent = FundingRoute
