package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/** A business funding screen's navigation request, under the name its effects take it by. */
typealias BusinessFundingNavigationEvent = FundingRoute
